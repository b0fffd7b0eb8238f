/*
 * Read-only full view of one ad: content, price, poster details, location, state, type,
 * timestamps, ten custom strings, status and an admin message. Every field is set once through a
 * single 32-argument constructor, and the class offers only getters, so creating an instance means
 * supplying every value in the right order. Unlike AdSearchResult and MyAdResult, it also carries
 * the description, video URL, mobile number and user coordinates.
 */
package com.drateno.common.models.response;

import com.drateno.common.AdType;
import com.drateno.common.PriceType;
import com.drateno.common.models.LocationInfo;

import java.util.Date;
import java.util.List;

public class MyAdInfo {
    private static final long serialVersionUID = 1L;

    private final String id;
    private final String category;
    private final String title;
    private final String description;
    /**
     * Stored as the given list, not copied. MyAdResult, by contrast, keeps only a single photoUrl
     * string.
     */
    private final List<String> imageUrls;
    private final String videoUrl;
    private final long price;
    private final PriceType priceType;
    private final String userId;
    private final String name;
    /**
     * Primitive long, so this number can never be null and holds whatever value the caller passed.
     * displayMobile is a separate flag kept alongside it.
     */
    private final long mobile;
    private final boolean displayMobile;
    /**
     * Two forms of location sit side by side: this plain string and the structured LocationInfo
     * below it. The constructor fills each one independently.
     */
    private final String location;
    private final LocationInfo locationInfo;
    /**
     * Boxed Double, so it may be null. It pairs with userLon, and both are read only through their
     * getters.
     */
    private Double userLat;
    private Double userLon;
    private final String state;
    private final AdType type;
    /**
     * This is java.util.Date, unlike the java.sql.Date in ContestWinnerInfo, so it keeps the time
     * of day. The getter hands back this same object.
     */
    private final Date postedOn;
    private final Date updatedOn;
    /**
     * custom1 to custom10 are ten opaque strings passed straight through. They are adjacent String
     * parameters in the constructor, so swapping two of them compiles without error and silently
     * moves the data.
     */
    private final String custom1;
    private final String custom2;
    private final String custom3;
    private final String custom4;
    private final String custom5;
    private final String custom6;
    private final String custom7;
    private final String custom8;
    private final String custom9;
    private final String custom10;
    private final String status;
    private final String adminMessage;

    /**
     * Every argument is assigned in the order given, with no checks. Null lists, strings and boxed
     * values are therefore kept as null.
     */
    public MyAdInfo(String id, String category, String title, String description, List<String> imageUrls, String videoUrl, long price, PriceType priceType, String userId, String name, long mobile, boolean displayMobile, String location, LocationInfo locationInfo, Double userLat, Double userLon, String state, AdType type, Date postedOn, Date updatedOn, String custom1, String custom2, String custom3, String custom4, String custom5, String custom6, String custom7, String custom8, String custom9, String custom10, String status, String adminMessage) {
        this.id = id;
        this.category = category;
        this.title = title;
        this.description = description;
        this.imageUrls = imageUrls;
        this.videoUrl = videoUrl;
        this.price = price;
        this.priceType = priceType;
        this.userId = userId;
        this.name = name;
        this.mobile = mobile;
        this.displayMobile = displayMobile;
        this.location = location;
        this.locationInfo = locationInfo;
        this.userLat = userLat;
        this.userLon = userLon;
        this.state = state;
        this.type = type;
        this.postedOn = postedOn;
        this.updatedOn = updatedOn;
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
        this.status = status;
        this.adminMessage = adminMessage;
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

    public String getDescription() {
        return description;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public long getPrice() {
        return price;
    }

    public PriceType getPriceType() {
        return priceType;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public long getMobile() {
        return mobile;
    }

    public boolean isDisplayMobile() {
        return displayMobile;
    }

    public String getLocation() {
        return location;
    }

    public LocationInfo getLocationInfo() {
        return locationInfo;
    }

    public Double getUserLat() {
        return userLat;
    }

    public Double getUserLon() {
        return userLon;
    }

    public String getState() {
        return state;
    }

    public AdType getType() {
        return type;
    }

    public Date getPostedOn() {
        return postedOn;
    }

    public Date getUpdatedOn() {
        return updatedOn;
    }

    public String getCustom1() {
        return custom1;
    }

    public String getCustom2() {
        return custom2;
    }

    public String getCustom3() {
        return custom3;
    }

    public String getCustom4() {
        return custom4;
    }

    public String getCustom5() {
        return custom5;
    }

    public String getCustom6() {
        return custom6;
    }

    public String getCustom7() {
        return custom7;
    }

    public String getCustom8() {
        return custom8;
    }

    public String getCustom9() {
        return custom9;
    }

    public String getCustom10() {
        return custom10;
    }

    public String getStatus() {
        return status;
    }

    public String getAdminMessage() {
        return adminMessage;
    }
}
