/*
 * Lists the kinds of websocket messages the server pushes: a chat message or a chat update.
 */
package com.drateno.common.models.websocket;

public enum ServerMessageType {
	CHAT, CHAT_UPDATE
}
