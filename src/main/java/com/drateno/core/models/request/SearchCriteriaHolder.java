/*
 * Keeps the current ad search criteria (location, category, text, page and distance) in one shared
 * instance from getObject and turns them into an AdSearchRequest when asked. cleanForHome clears
 * category, page and distance but keeps location and text, while clean resets all five.
 */
package com.drateno.core.models.request;

import com.drateno.app.common.SelectedLocation;
import com.drateno.common.models.GeoLocation;
import com.drateno.common.models.request.AdSearchRequest;

public class SearchCriteriaHolder {
    /**
     * Never null: it starts as an empty SelectedLocation, and both clean and setLocation replace
     * it with a fresh one when needed, so toAdSearchRequest can read it without a null check.
     */
    private SelectedLocation location = new SelectedLocation();
    private String category;
    private String text;
    private int page;
    private int distance;

    /**
     * Created when the class loads. getObject always returns this same instance, so criteria set
     * in one place are seen everywhere it is read.
     */
    private static final SearchCriteriaHolder object = new SearchCriteriaHolder();

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setText(String text) { this.text = text; }

    public SelectedLocation getLocation() {
        return this.location;
    }

    public String getCategory() {
        return this.category;
    }

    public String getText() { return this.text; }

    public int getPage() {
        return page;
    }

    public int getDistance() { return distance; }

    public void cleanForHome() {
        category = null;
        page = 0;
        distance = 0;
    }

    public void clean() {
        location = new SelectedLocation();
        category = null;
        text = null;
        page = 0;
        distance = 0;
    }

    public AdSearchRequest toAdSearchRequest() {
        // A GeoLocation is built only when latitude is set; longitude is not checked.
        GeoLocation geoLocation = this.location.getLat() != null ? new GeoLocation(this.location.getLat(), this.location.getLon()) : null;
        return new AdSearchRequest(this.location.getState(), this.location.getLocation(), category, text, geoLocation, page, distance, null, null, null, null, null, null, null, null, null, null);
    }

    public void setLocation(SelectedLocation location) {
        this.location = location == null ? new SelectedLocation() : location;
    }

    public static SearchCriteriaHolder getObject() {
        return object;
    }
}
