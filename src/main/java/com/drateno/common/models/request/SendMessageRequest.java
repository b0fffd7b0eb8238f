/*
 * An immutable body whose fields are set once through the constructor and written out as type,
 * message and appVersion.
 */
package com.drateno.common.models.request;

/**
 * A message to customer support; type is "message" for the user's own text.
 */
public class SendMessageRequest {

    private final String type;
    private final String message;
    private final String appVersion;

    public SendMessageRequest(String type, String message, String appVersion) {
        this.type = type;
        this.message = message;
        this.appVersion = appVersion;
    }
}
