/*
 * Immutable summary of one ad as it appears in search results and in LatestCategoryAds lists:
 * identifiers, price with its PriceType, photo URLs, location, distance and AdType. All fields are
 * final and set once by the constructor.
 */
package com.drateno.common.models.response;

import com.drateno.common.AdType;
import com.drateno.common.PriceType;
import com.drateno.common.models.LocationInfo;

import java.util.List;

public class AdSearchResult {

    private final String id;
    private final String title;
    private final String category;
    /**
     * Primitive long, so this field always holds a number and can never be null, unlike distance.
     */
    private final long price;
    private final PriceType priceType;
    private final List<String> photoUrls;
    private final LocationInfo locationInfo;
    /**
     * Boxed Double, so it can be null. Unboxing a null value into a double throws
     * NullPointerException.
     */
    private final Double distance;
    private final AdType type;

    /**
     * The photoUrls list reference is kept, not copied.
     */
    public AdSearchResult(String id, String title, String category, long price, PriceType priceType, List<String> photoUrls, LocationInfo locationInfo, Double distance, AdType type) {
        this.id = id;
        this.title = title;
        this.category = category;
        this.price = price;
        this.priceType = priceType;
        this.photoUrls = photoUrls;
        this.locationInfo = locationInfo;
        this.distance = distance;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    public long getPrice() {
        return price;
    }

    public PriceType getPriceType() {
        return priceType;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it shows up in this
     * otherwise final object.
     */
    public List<String> getPhotoUrls() {
        return photoUrls;
    }

    public LocationInfo getLocationInfo() {
        return locationInfo;
    }

    public Double getDistance() {
        return distance;
    }

    public AdType getType() {
        return type;
    }
}
