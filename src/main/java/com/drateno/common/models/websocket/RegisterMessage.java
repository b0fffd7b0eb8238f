/*
 * A write-only payload with a single field, token, set before it is sent.
 */
package com.drateno.common.models.websocket;

/**
 * Registers the socket for the user of this auth token.
 */
public class RegisterMessage {
	private String token;
	
	public void setToken(String token) {
		this.token = token;
	}
}
