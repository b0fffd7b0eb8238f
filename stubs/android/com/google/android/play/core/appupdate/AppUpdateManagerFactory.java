package com.google.android.play.core.appupdate;

import android.content.Context;

/**
 * Stand-in for Play Core's update manager factory (Play Core is not served here; updates come from
 * the app store, which can't be had).
 */
public class AppUpdateManagerFactory {

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager();
    }
}
