/*
 * Names one chat by ad id and other user id, plus a last message id. All three can be set either
 * through the full constructor or through setters.
 */
package com.drateno.common.models.request;

public class MarkMessagesSeenRequest {

    private String adId;
    private String otherUserId;
    /**
     * A boxed Long that lines up with the primitive long id of MyChatMessage, but unlike that id
     * it can be null.
     */
    private Long lastMessageId;

    public MarkMessagesSeenRequest() {
    }

    public MarkMessagesSeenRequest(String adId, String otherUserId, Long lastMessageId) {
        this.adId = adId;
        this.otherUserId = otherUserId;
        this.lastMessageId = lastMessageId;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getOtherUserId() {
        return otherUserId;
    }

    public void setOtherUserId(String otherUserId) {
        this.otherUserId = otherUserId;
    }

    public Long getLastMessageId() {
        return lastMessageId;
    }

    public void setLastMessageId(Long lastMessageId) {
        this.lastMessageId = lastMessageId;
    }
}
