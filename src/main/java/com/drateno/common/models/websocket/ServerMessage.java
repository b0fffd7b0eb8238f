/*
 * A read-only envelope; callers read getType first and then convert getMessage according to that
 * type.
 */
package com.drateno.common.models.websocket;

/**
 * What the server sends over the websocket. message is left untyped, as Gson's maps and lists,
 * until the type says what it holds.
 */
public class ServerMessage {
	private ServerMessageType type;
	private Object message;
	
	public ServerMessageType getType() {
		return type;
	}
	
	public Object getMessage() {
		return message;
	}
}
