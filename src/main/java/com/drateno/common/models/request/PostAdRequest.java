/*
 * The request body for saving an ad, filled through setters before it is written out. Most fields
 * are write-only; category, userLat, userLon and the custom fields also have getters so the code
 * that builds the request can read them back. The custom getters and setters must keep their exact
 * names, because reflection finds them by name.
 */
package com.drateno.common.models.request;

import com.drateno.common.AdType;
import com.drateno.common.PriceType;

import java.util.List;

/**
 * A new or edited ad; id is null for a new one. photos holds kept http URLs and new images as
 * base64 data URLs. custom1 to custom10 are also set and read by name through reflection, with the
 * category's attribute codes.
 */
public class PostAdRequest {

    private String id;
    private String title;
    private String description;
    private String name;
    private String location;
    private String category;
    /**
     * A primitive, so a price that is never set is sent as 0.
     */
    private long price;
    private PriceType priceType;
    private AdType type;
    private boolean displayMobile;
    /**
     * The list is stored as given, not copied, so later changes the caller makes show up in the
     * request.
     */
    private List<String> photos;
    /**
     * Boxed, so null means no position was taken, and Gson then leaves the field out.
     */
    private Double userLat;
    private Double userLon;
    /**
     * Slots that are never set stay null and are left out in the same way.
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

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setPriceType(PriceType priceType) {
        this.priceType = priceType;
    }

    public void setType(AdType type) {
        this.type = type;
    }

    public void setDisplayMobile(boolean displayMobile) {
        this.displayMobile = displayMobile;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public void setUserLat(Double userLat) {
        this.userLat = userLat;
    }

    /**
     * Null until a position has been set.
     */
    public Double getUserLat() {
        return userLat;
    }

    public void setUserLon(Double userLon) {
        this.userLon = userLon;
    }

    public Double getUserLon() {
        return userLon;
    }

    /**
     * Each getter and setter must carry its slot's number, e.g. getCustom3 and setCustom3 for
     * custom3, so the lookup by name reaches the right field.
     */
    public String getCustom1() {
        return custom1;
    }

    public void setCustom1(String custom1) {
        this.custom1 = custom1;
    }

    public String getCustom2() {
        return custom2;
    }

    public void setCustom2(String custom2) {
        this.custom2 = custom2;
    }

    public String getCustom3() {
        return custom3;
    }

    public void setCustom3(String custom3) {
        this.custom3 = custom3;
    }

    public String getCustom4() {
        return custom4;
    }

    public void setCustom4(String custom4) {
        this.custom4 = custom4;
    }

    public String getCustom5() {
        return custom5;
    }

    public void setCustom5(String custom5) {
        this.custom5 = custom5;
    }

    public String getCustom6() {
        return custom6;
    }

    public void setCustom6(String custom6) {
        this.custom6 = custom6;
    }

    public String getCustom7() {
        return custom7;
    }

    public void setCustom7(String custom7) {
        this.custom7 = custom7;
    }

    public String getCustom8() {
        return custom8;
    }

    public void setCustom8(String custom8) {
        this.custom8 = custom8;
    }

    public String getCustom9() {
        return custom9;
    }

    public void setCustom9(String custom9) {
        this.custom9 = custom9;
    }

    public String getCustom10() {
        return custom10;
    }

    public void setCustom10(String custom10) {
        this.custom10 = custom10;
    }
}
