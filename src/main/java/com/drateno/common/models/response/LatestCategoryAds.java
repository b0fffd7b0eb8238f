/*
 * Groups a list of AdSearchResult items under one category name, together with a noMoreAds flag.
 * All three fields are final and set once by the constructor.
 */
package com.drateno.common.models.response;

import java.util.List;

public class LatestCategoryAds {

    private final String category;
    private final List<AdSearchResult> ads;
    private final boolean noMoreAds;

    public LatestCategoryAds(String category, List<AdSearchResult> ads, boolean noMoreAds) {
        this.category = category;
        this.ads = ads;
        this.noMoreAds = noMoreAds;
    }

    public String getCategory() {
        return category;
    }

    public List<AdSearchResult> getAds() {
        return ads;
    }

    public boolean isNoMoreAds() {
        return noMoreAds;
    }
}
