/*
 * Websocket payload carrying only an unread-message count, with no message content.
 */
package com.drateno.common.models.websocket;

public class WSChatUpdate {
	private final int unreadMessagesCount;
	
	public WSChatUpdate(int unreadMessagesCount) {
		super();
		this.unreadMessagesCount = unreadMessagesCount;
	}
	
	public int getUnreadMessagesCount() {
		return unreadMessagesCount;
	}
}
