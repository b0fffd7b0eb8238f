/*
 * Registered for both activity and component callbacks, yet only onActivityResumed does anything;
 * every other callback, onTrimMemory included, is empty. The foreground flag lives on
 * TBApplication.appContext, so this handler and the code that clears it share that one field.
 */
package com.drateno.app.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.drateno.app.TBApplication;

/**
 * Sets TBApplication's foreground flag again when an activity resumes; TBApplication clears it in
 * onTrimMemory.
 */
public class ApplicationLifecycleHandler implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    @Override
    public void onActivityResumed(Activity activity) {
        // The check keeps the log to one line per return to the foreground; further resumes while
        // the flag is already set change nothing.
        if (!TBApplication.appContext.isAppActive) {
            Log.d(getClass().getSimpleName(), "app came to foreground");
            // Resume callbacks arrive on the main thread, so the flag is set there.
            TBApplication.appContext.isAppActive = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * Empty here, so memory trimming never clears the flag through this handler.
     */
    @Override
    public void onTrimMemory(int level) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
