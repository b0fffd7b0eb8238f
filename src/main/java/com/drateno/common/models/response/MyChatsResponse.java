/*
 * Holds the caller's list of MyChat entries as one chat-list response, storing the list reference
 * without copying it.
 */
package com.drateno.common.models.response;

import java.util.List;

public class MyChatsResponse {
	private final List<MyChat> chats;
	
	public MyChatsResponse(List<MyChat> chats) {
		super();
		this.chats = chats;
	}
	
	public List<MyChat> getChats() {
		return this.chats;
	}
}
