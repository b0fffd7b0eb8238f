package com.drateno.common;

/**
 * Prefix for notification topic names.
 * 
 */
public class NotificationTopic {

	/**
	 * Ends with a hyphen, so text appended directly follows it with no separator added.
	 */
	public static final String NOTIFICATIONS = "tb-notifications-";

}
