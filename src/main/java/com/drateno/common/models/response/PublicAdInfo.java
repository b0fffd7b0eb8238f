/*
 * Read-only ad data filled by Gson, with one getter per field. It implements Parcelable by writing
 * the whole object as one JSON string with the app's shared Gson and reading it back the same way.
 * The field names are therefore the parcel format, and writeToParcel and CREATOR must use the same
 * Gson setup for a round trip to give the same values.
 */
package com.drateno.common.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.drateno.app.json.JsonHelper;
import com.drateno.common.PriceType;
import com.drateno.common.models.LocationInfo;

import java.util.Date;
import java.util.List;

/**
 * An ad as anyone may see it. Filled by Gson, and parcelled as its JSON, so it can travel in a
 * Bundle with everything it holds. custom1 to custom10 are read by name through reflection, with
 * the category's attribute codes.
 */
public class PublicAdInfo implements Parcelable {

    private String id;
    private String title;
    private String description;
    private String name;
    private String category;
    /**
     * Passes through the shared Gson's Date handling in both writeToParcel and createFromParcel,
     * so a parcel keeps only what that format keeps.
     */
    private Date postedOn;
    private LocationInfo locationInfo;
    /**
     * A primitive, so a missing price reads as 0.
     */
    private long price;
    private PriceType priceType;
    /**
     * A primitive, so views is 0 when the JSON has no count.
     */
    private int views;
    /**
     * Gson fills this with an ArrayList, which callers cast to.
     */
    private List<String> photoUrls;
    /**
     * null when the ad has no video.
     */
    private String videoUrl;
    private boolean displayMobile;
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

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public Date getPostedOn() {
        return postedOn;
    }

    public LocationInfo getLocationInfo() {
        return locationInfo;
    }

    public long getPrice() {
        return price;
    }

    public PriceType getPriceType() {
        return priceType;
    }

    public int getViews() {
        return views;
    }

    /**
     * Returns the list itself, not a copy, so changes made to it reach this ad.
     */
    public List<String> getPhotoUrls() {
        return photoUrls;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isDisplayMobile() {
        return displayMobile;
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

    /**
     * Returns 0 because the parcel holds a string and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One string holds the whole ad, location info and photo list included, so no field needs
        // its own parcel code. The cost is a full JSON encoding each time the ad is parcelled.
        dest.writeString(JsonHelper.INSTANCE.getGson().toJson(this));
    }

    public static final Creator<PublicAdInfo> CREATOR = new Creator<PublicAdInfo>() {
        @Override
        public PublicAdInfo createFromParcel(Parcel source) {
            // Reads the single string written by writeToParcel; parsing gives a new object, not
            // the one that was written.
            return JsonHelper.INSTANCE.getGson().fromJson(source.readString(), PublicAdInfo.class);
        }

        @Override
        public PublicAdInfo[] newArray(int size) {
            // Creator requires this for arrays; every slot starts as null.
            return new PublicAdInfo[size];
        }
    };
}
