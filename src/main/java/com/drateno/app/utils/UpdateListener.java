/*
 * Listens to an in-app update's install state; when the update is cancelled, installed or fails,
 * it unregisters itself from the AppUpdateManager it was built with and logs a matching analytics
 * event. Other states, such as downloading, fall through the switch, so the listener stays
 * registered and keeps receiving callbacks.
 */
package com.drateno.app.utils;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.drateno.core.AnalyticsService;

class UpdateListener implements InstallStateUpdatedListener
{
    private final AppUpdateManager appUpdateManager;

    public UpdateListener(AppUpdateManager appUpdateManager)
    {
        this.appUpdateManager = appUpdateManager;
    }

    @Override
    public void onStateUpdate(InstallState state)
    {
        switch (state.installStatus())
        {
            case InstallStatus.CANCELED:
                appUpdateManager.unregisterListener(this);
                AnalyticsService.INSTANCE.logEvent("update_cancelled");
                break;
            case InstallStatus.INSTALLED:
                appUpdateManager.unregisterListener(this);
                AnalyticsService.INSTANCE.logEvent("update_finished");
                break;
            case InstallStatus.FAILED:
                appUpdateManager.unregisterListener(this);
                AnalyticsService.INSTANCE.logEvent("update_failed");
                break;
        }
    }
}
