/*
 * Read-only and filled from JSON; youtubeId is null when the JSON leaves it out.
 */
package com.drateno.common.models.response;

/**
 * A promotional video, known by its YouTube id.
 */
public class PromoVideoInfo {

    private String youtubeId;

    public String getYoutubeId() {
        return youtubeId;
    }
}
