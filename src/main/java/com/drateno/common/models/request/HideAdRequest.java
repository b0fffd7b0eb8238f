package com.drateno.common.models.request;

/**
 * reason is the key of one of the global context's hide-ad reasons.
 */
public class HideAdRequest {

    private final String adId;
    private final String reason;

    public HideAdRequest(String adId, String reason) {
        this.adId = adId;
        this.reason = reason;
    }
}
