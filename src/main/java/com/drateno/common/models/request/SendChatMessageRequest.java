/*
 * Describes one outgoing chat message: the ad it concerns, a type string, the text and a replyTo
 * string. All four are plain strings set either by the constructor or by setters.
 */
package com.drateno.common.models.request;

public class SendChatMessageRequest {

    private String adId;
    /**
     * The type is an unchecked String rather than an enum, so any value passes through unchanged.
     * MyChatMessage also keeps its type as a String.
     */
    private String type;
    private String message;
    private String replyTo;

    public SendChatMessageRequest(){

    }

    public SendChatMessageRequest(String adId, String type, String message, String replyTo) {
        this.adId = adId;
        this.type = type;
        this.message = message;
        this.replyTo = replyTo;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReplyTo(String replyTo) {
        this.replyTo = replyTo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAdId() {
        return adId;
    }

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public String getReplyTo() {
        return replyTo;
    }
}
