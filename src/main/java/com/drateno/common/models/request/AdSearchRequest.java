/*
 * The request body for an ad search. It is either built whole with the long constructor or built
 * empty and then changed; only category, text and page have setters, so only those can change
 * after construction.
 */
package com.drateno.common.models.request;

import com.drateno.common.models.GeoLocation;

/**
 * Search filters; Gson leaves null ones out. page counts from 0.
 */
public class AdSearchRequest {

    private String state;
    private String location;
    private String category;
    private String text;
    private GeoLocation geoLocation;
    /**
     * A primitive, so it is always sent; the empty constructor leaves it at 0, the first page.
     */
    private int page;
    /**
     * Also a primitive and always sent; it is 0 when no value is given.
     */
    private int distance;
    /**
     * custom1 to custom10 match the fields of the same names in PostAdRequest and PublicAdInfo,
     * one slot for each category attribute code.
     */
    private String custom1;
    private String custom2;
    private String custom3;
    private String custom4;
    private String custom5;
    private String custom6;
    private String custom7;
    private String custom8;
    private String custom9;
    private String custom10;

    public AdSearchRequest() {
    }

    /**
     * The arguments follow the field order, so the ten custom values come last, custom1 first.
     */
    public AdSearchRequest(String state, String location, String category, String text, GeoLocation geoLocation, int page, int distance, String custom1, String custom2, String custom3, String custom4, String custom5, String custom6, String custom7, String custom8, String custom9, String custom10) {
        this.state = state;
        this.location = location;
        this.category = category;
        this.text = text;
        this.geoLocation = geoLocation;
        this.page = page;
        this.distance = distance;
        this.custom1 = custom1;
        this.custom2 = custom2;
        this.custom3 = custom3;
        this.custom4 = custom4;
        this.custom5 = custom5;
        this.custom6 = custom6;
        this.custom7 = custom7;
        this.custom8 = custom8;
        this.custom9 = custom9;
        this.custom10 = custom10;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
