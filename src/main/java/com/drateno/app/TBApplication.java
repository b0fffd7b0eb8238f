/*
 * Holds process-wide state. It publishes itself in the static appContext, registers one
 * ApplicationLifecycleHandler for both activity and component callbacks, and reapplies the saved
 * language at start and on each configuration change. isAppActive starts true and is cleared when
 * the system reports that the UI is hidden.
 */
package com.drateno.app;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.drateno.app.language.LocaleManager;
import com.drateno.app.utils.ApplicationLifecycleHandler;

public class TBApplication extends MultiDexApplication {
    public static TBApplication appContext;
    /**
     * Nothing in this class sets it back to true after onTrimMemory clears it.
     */
    public boolean isAppActive = false;
    private String TAG = TBApplication.class.getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();
        isAppActive = true;
        appContext = this;

        ApplicationLifecycleHandler handler = new ApplicationLifecycleHandler();
        registerActivityLifecycleCallbacks(handler);
        registerComponentCallbacks(handler);
        setupLanguage();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setupLanguage();
    }

    private void setupLanguage() {
        // A language is applied only once one has been chosen; otherwise the system locale stays
        // in effect.
        if (LocaleManager.INSTANCE.isLanguageSet())
            LocaleManager.INSTANCE.applyLanguage(this);
    }

    @Override
    public void onTrimMemory(int level) {
        // Only the levels from a hidden UI up mean the app is in the background.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            // We're in the Background
            Log.d(TAG, "mobile went to background");
            isAppActive = false;
        }
        super.onTrimMemory(level);
    }

}
