/*
 * A request body with one field, written out as location, and no getter.
 */
package com.drateno.common.models.request;

/**
 * location is the id of a LocationInfo.
 */
public class UpdateAddressRequest {

    private String location;

    public void setLocation(String location) {
        this.location = location;
    }
}
