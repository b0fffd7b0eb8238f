/*
 * Switches a list screen between loading, loaded and empty by showing or hiding two views found by
 * id on an activity. loaded(count) picks between the last two states from the item count.
 */
package com.drateno.app.common;

import android.app.Activity;
import android.view.View;

public class LoadingStateHandler {
    private final View noDataText;
    private final View progressBar;

    private LoadingStateHandler(View noDataText, View progressBar) {
        this.noDataText = noDataText;
        this.progressBar = progressBar;
    }

    /**
     * Each state sets both views, so the result does not depend on the previous state.
     */
    public void setState(LoadingState state) {
        switch (state) {
            case LOADING:
                noDataText.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                break;
            case LOADED:
                noDataText.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                break;
            case NO_DATA:
                noDataText.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                break;
        }
    }

    public void loading() {
        setState(LoadingState.LOADING);
    }

    public void loaded(int count) {
        // A count of zero or below shows the no-data view.
        if (count > 0) {
            setState(LoadingState.LOADED);
        } else {
            setState(LoadingState.NO_DATA);
        }
    }

    /**
     * The views are looked up once here, so the activity's content must already be set.
     */
    public static LoadingStateHandler from(Activity activity, int noDataTextId, int progressBarId) {
        View noDataText = activity.findViewById(noDataTextId);
        View progressBar = activity.findViewById(progressBarId);

        return new LoadingStateHandler(noDataText, progressBar);
    }

    public enum LoadingState {
        LOADING,
        LOADED,
        NO_DATA
    }
}
