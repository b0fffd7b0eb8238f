/*
 * Shared app constants: a store link, a thumbnail size of 200 by 150 pixels and a chat count key.
 */
package com.drateno.core.constants;

public class AppConstants {
	public final static String PLAY_STORE_LINK = "https://goo.gl/9k3mfL";
	
	public static final int THUMBNAIL_WIDTH = 200;
	public static final int THUMBNAIL_HEIGHT = 150;
	
	public static final String CHAT_COUNT = "CHAT_COUNT";
}
