/*
 * Parcelable pair of an ad and the index of one of its photos, so both can travel together in a
 * fragment's argument Bundle.
 */
package com.drateno.app.screens.post;

import android.os.Parcel;
import android.os.Parcelable;

import com.drateno.common.models.response.PublicAdInfo;

public class AdImageDialogFragmentViewModel implements Parcelable {

    private PublicAdInfo adInfo;
    private int position;

    public AdImageDialogFragmentViewModel(PublicAdInfo adInfo, int position) {
        this.adInfo = adInfo;
        this.position = position;
    }

    public PublicAdInfo getAdInfo() {
        return adInfo;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Reads fields in the order writeToParcel writes them, position first and then the ad;
     * changing one order without the other breaks unparcelling.
     */
    protected AdImageDialogFragmentViewModel(Parcel in) {
        this.position = in.readInt();
        // readValue needs PublicAdInfo's class loader to rebuild the ad, and the ad must be a type
        // that Parcel.writeValue accepts.
        this.adInfo = (PublicAdInfo) in.readValue(PublicAdInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.position);
        dest.writeValue(this.adInfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AdImageDialogFragmentViewModel> CREATOR = new Creator<AdImageDialogFragmentViewModel>() {
        @Override
        public AdImageDialogFragmentViewModel createFromParcel(Parcel source) {
            return new AdImageDialogFragmentViewModel(source);
        }

        @Override
        public AdImageDialogFragmentViewModel[] newArray(int size) {
            return new AdImageDialogFragmentViewModel[size];
        }
    };
}
