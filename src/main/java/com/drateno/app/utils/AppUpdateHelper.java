/*
 * Asks the Play in-app update service whether a newer app version exists and, if one does, starts
 * the update flow on the given activity. The flow's result comes back to that activity's
 * onActivityResult under the request code passed in. A successful check, an available update, the
 * chosen update type and a failed check are each logged as an analytics event. A failure to launch
 * the flow is sent to Crashlytics.
 */
package com.drateno.app.utils;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.drateno.core.AnalyticsService;

public enum AppUpdateHelper {
    INSTANCE;

    public void checkUpdate(final Activity activity, int appUpdateRequestCode) {
        // A new manager is created on each call, and the listener registered below belongs to this
        // manager.
        final AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(activity);

        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        // Prefer an immediate update, fall back to a flexible one.
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            AnalyticsService.INSTANCE.logEvent("update_check_success");
            // Any other availability state, such as no update, ends the check without starting a
            // flow.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                AnalyticsService.INSTANCE.logEvent("update_available");
                try {
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        AnalyticsService.INSTANCE.logEvent("update_immediate");
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, activity, appUpdateRequestCode);
                    } else if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                        AnalyticsService.INSTANCE.logEvent("update_flexible");
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, activity, appUpdateRequestCode);
                    }
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });

        // Registered right away, before the check finishes, so it receives install-state updates
        // from this manager.
        UpdateListener updateListener = new UpdateListener(appUpdateManager);
        appUpdateManager.registerListener(updateListener);

        appUpdateInfoTask.addOnFailureListener(e -> {
            AnalyticsService.INSTANCE.logEvent("update_check_failed");
        });
    }
}
