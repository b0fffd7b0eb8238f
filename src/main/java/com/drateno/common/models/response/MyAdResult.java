/*
 * Read-only summary of one ad: basic details and price, type, timestamps, a single photo URL,
 * status with an admin message, and counters for unread messages and views. All 15 fields are
 * final and set once by the constructor.
 */
package com.drateno.common.models.response;

import com.drateno.common.AdType;
import com.drateno.common.PriceType;

import java.util.Date;

public class MyAdResult {

    private final String id;
    private final String category;
    private final String title;
    private final long price;
    private final PriceType priceType;
    private final AdType type;
    private final Date postedOn;
    private final Date updatedOn;
    /**
     * active and live are separate flags stored as passed. The class does not derive one from the
     * other, or either of them from status.
     */
    private final boolean active;
    private final String photoUrl;
    private final String status;
    private final String adminMessage;
    /**
     * unreadMessages is an int while views is a long, so views can grow past the int range this
     * class uses for message counts.
     */
    private final int unreadMessages;
    private final long views;
    private final boolean live;

    /**
     * postedOn and updatedOn are adjacent Date parameters, so passing them in swapped order
     * compiles and goes unnoticed. The same is true of the neighbouring String parameters.
     */
    public MyAdResult(String id, String category, String title, long price, PriceType priceType, AdType type, Date postedOn, Date updatedOn, boolean active, String photoUrl, String status, String adminMessage, int unreadMessages, long views, boolean live) {
        this.id = id;
        this.category = category;
        this.title = title;
        this.price = price;
        this.priceType = priceType;
        this.type = type;
        this.postedOn = postedOn;
        this.updatedOn = updatedOn;
        this.active = active;
        this.photoUrl = photoUrl;
        this.status = status;
        this.adminMessage = adminMessage;
        this.unreadMessages = unreadMessages;
        this.views = views;
        this.live = live;
    }

    public String getId() {
        return id;
    }

    public String getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public long getPrice() {
        return price;
    }

    public PriceType getPriceType() {
        return priceType;
    }

    public AdType getType() { return type; }

    public Date getPostedOn() {
        return postedOn;
    }

    public Date getUpdatedOn() {
        return updatedOn;
    }

    public boolean isActive() {
        return active;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getStatus() {
        return status;
    }

    public String getAdminMessage() {
        return adminMessage;
    }

    public int getUnreadMessages() {
        return unreadMessages;
    }

    public long getViews() {
        return views;
    }

    public boolean isLive() {
        return live;
    }

}
