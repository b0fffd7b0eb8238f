/*
 * Runs the app once from its launcher, as a device would. It starts a Backend and points the app
 * at it through drateno.baseUrl. It then launches the launcher activity, and after it each
 * activity started next, until an activity starts nothing. The last activity's visible texts are
 * printed depth first, one per line, and the backend is stopped.
 */
package com.drateno;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drateno.stubs.backend.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The host's part of a start (README "Start"): the backend replacement with its seed data on
 * 127.0.0.1, then the manifest's launcher as Android starts it, following the screens it opens;
 * prints the screen reached and its texts. Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Backend backend = Backend.start();
        System.setProperty("drateno.baseUrl", backend.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the manifest's MAIN and LAUNCHER entry.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        while (intent != null) {
            activity = launch(intent);
            // The next intent any activity started, or null when there is none, which ends the
            // loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        // Lets posted work, such as callbacks from start-up requests, run before the screen is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
        backend.shutdown();
    }

    /** Creates the activity; as on Android, one that finishes in onCreate goes no further. */
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // Loads the class the intent names; asSubclass throws ClassCastException if it is not an
        // Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
        // An activity already finishing after onCreate is not started or shown, but it is still
        // returned so that the intent it started is read.
        if (!controller.get().isFinishing()) controller.start().postCreate(null).resume().visible();
        return controller.get();
    }

    private static void print(View view) {
        // Hidden views and everything under them are skipped; isShown also requires every ancestor
        // to be visible.
        if (!view.isShown()) return;
        // Buttons and edit fields are TextViews, so their labels and contents are printed too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
    }
}
