/*
 * Builds display text for a location. A selected location yields an empty string, a nearby-search
 * label, a formatted place, or null. A location record yields a formatted place or an empty
 * string. Both formatted paths end in the private formatter, which looks up the state's full name
 * through the app context.
 */
package com.drateno.core.ui;

import android.content.Context;

import com.drateno.R;
import com.drateno.app.common.AppContext;
import com.drateno.app.common.SelectedLocation;
import com.drateno.common.models.LocationInfo;

public enum LocationRenderer {
    INSTANCE;

    public String renderSelectedLocation(Context context, SelectedLocation selectedLocation) {
        return renderSelectedLocation(context, selectedLocation, true);
    }

    public String renderSelectedLocation(Context context, SelectedLocation selectedLocation, boolean withHtmlMarkup) {
        String text;
        if (selectedLocation == null) {
            text = "";
        } else if(selectedLocation.getLat() != null){
            text = context.getResources().getString(R.string.label_searching_nearby);
        }
        else if (selectedLocation.getLocation() != null) {
            return renderLocation(selectedLocation.getState(), selectedLocation.getLocDist(), selectedLocation.getLocName(), withHtmlMarkup);
        } else {
            text = null;
        }
        return text;
    }

    /**
     * With markup, area A and district D give A, <small>D, then the state name, then </small>.
     * Without markup the two tags are left out.
     */
    private String renderLocation(String state, String dist, String area, boolean withHtmlMarkup) {
        return area
                + (withHtmlMarkup ? ", <small>" : ", ")
                + dist
                + ", "
                + AppContext.getInstance().getStateName(state)
                + (withHtmlMarkup ? "</small>" : "");
    }

    public String renderLocation(LocationInfo locationInfo) {
        if (locationInfo == null)
            return "";
        return renderLocation(locationInfo.getState(), locationInfo.getDistrict(), locationInfo.getName(), true);
    }
}
