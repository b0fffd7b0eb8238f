/*
 * Wraps one page of AdSearchResult items together with a lastPage flag and a distance. All three
 * are mutable through setters.
 */
package com.drateno.common.models.response;

import java.util.List;

public class AdSearchResponse {
    private List<AdSearchResult> results;
    private boolean lastPage;
    /**
     * This distance is an int, while each AdSearchResult carries its own distance as a nullable
     * Double. The two cannot be used interchangeably without a conversion.
     */
    private int distance;

    public AdSearchResponse(List<AdSearchResult> results, boolean lastPage, int distance) {
        this.results = results;
        this.lastPage = lastPage;
        this.distance = distance;
    }

    public List<AdSearchResult> getResults() {
        return results;
    }

    public void setResults(List<AdSearchResult> results) {
        this.results = results;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }
}
