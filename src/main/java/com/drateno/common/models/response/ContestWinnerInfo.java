/*
 * Immutable record of one contest winner: a numeric id, name, photo, location, a day and an int
 * amount, each set once by the constructor.
 */
package com.drateno.common.models.response;

import java.sql.Date;

public class ContestWinnerInfo {

    private final long id;
    private final String name;
    private final String photo;
    private final String location;
    /**
     * This is java.sql.Date rather than java.util.Date, so it holds a calendar day. The getter
     * returns the same object that was stored.
     */
    private final Date day;
    private final int amount;

    public ContestWinnerInfo(long id, String name, String photo, String location, Date day, int amount) {
        this.id = id;
        this.name = name;
        this.photo = photo;
        this.location = location;
        this.day = day;
        this.amount = amount;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getLocation() {
        return location;
    }

    public Date getDay() {
        return day;
    }

    public int getAmount() {
        return amount;
    }
}
