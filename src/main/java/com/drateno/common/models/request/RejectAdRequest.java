/*
 * Names an ad by id together with a message and a removeLive flag. The object is mutable and has
 * both an empty constructor and a full one.
 */
package com.drateno.common.models.request;

public class RejectAdRequest {

    private String adId;
    private String message;
    /**
     * Primitive boolean, so a request built with the empty constructor that never sets this value
     * reads false.
     */
    private boolean removeLive;

    public RejectAdRequest(String adId, String message, boolean removeLive) {
        this.adId = adId;
        this.message = message;
        this.removeLive = removeLive;
    }

    public RejectAdRequest() {
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRemoveLive(boolean removeLive) {
        this.removeLive = removeLive;
    }

    public String getAdId() {
        return adId;
    }

    public String getMessage() {
        return message;
    }

    public boolean isRemoveLive() {
        return removeLive;
    }
}
