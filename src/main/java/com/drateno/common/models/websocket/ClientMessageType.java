/*
 * Lists the kinds of websocket messages a client sends; registration is the only one.
 */
package com.drateno.common.models.websocket;

public enum ClientMessageType {
	REGISTER
}
