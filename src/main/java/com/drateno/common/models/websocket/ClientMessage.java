/*
 * A write-only envelope; message is typed Object so any payload fits, and the payload's own fields
 * decide its JSON shape.
 */
package com.drateno.common.models.websocket;

/**
 * What the client sends over the websocket: a type and its payload, e.g. a RegisterMessage.
 */
public class ClientMessage {
	private ClientMessageType type;
	private Object message;
	
	public void setType(ClientMessageType type) {
		this.type = type;
	}
	
	public void setMessage(Object message) {
		this.message = message;
	}
}
