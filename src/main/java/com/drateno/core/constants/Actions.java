/*
 * Action name strings for chat count updates, location changes and a connection event. Each value
 * is prefixed with this class's qualified name, which keeps it distinct from unprefixed names.
 */
package com.drateno.core.constants;

public class Actions {
	public static final String CHAT_COUNT_UPDATE = "com.drateno.core.constants.Actions.CHAT_COUNT_UPDATE";
	public static final String LOCATION_CHANGED = "com.drateno.core.constants.Actions.LOCATION_CHANGED";
	public static final String RIDECAM_CONNECTED = "com.drateno.core.constants.Actions.RIDECAM_CONNECTED";
}
