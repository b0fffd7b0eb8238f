/*
 * Serializable holder for a chosen place: state, location, its name and distance text, and
 * coordinates. It can be filled through the full constructor or built empty and set field by
 * field; nothing is validated, so any field may stay null.
 */
package com.drateno.app.common;

import java.io.Serializable;

public class SelectedLocation implements Serializable {
    private String state;
    private String location;
    private String locName;
    private String locDist;
    /**
     * Boxed, so missing coordinates can be null rather than 0.
     */
    private Double lat, lon;

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLocDist(String locDist) {
        this.locDist = locDist;
    }

    public void setLocName(String locName) {
        this.locName = locName;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Leaves every field null, for callers that fill it through the setters.
     */
    public SelectedLocation() {

    }

    public SelectedLocation(String state, String location, String locName, String locDist, Double lat, Double lon) {
        this.state = state;
        this.location = location;
        this.locName = locName;
        this.locDist = locDist;
        this.lat = lat;
        this.lon = lon;
    }

    public String getState() {
        return state;
    }

    public String getLocation() {
        return location;
    }

    public String getLocName() {
        return locName;
    }

    public String getLocDist() {
        return locDist;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }
}
