package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Core's update manager, as an app store (Play Core is not served here and the
 * store can't be had): it has no update unless a test's own call to setAppUpdateInfo offers one,
 * and a started update installs at once.
 */
public class AppUpdateManager {

    private static final AppUpdateInfo NO_UPDATE = new AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE);

    private static AppUpdateInfo appUpdateInfo = NO_UPDATE;

    private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();

    AppUpdateManager() {
    }

    /**
     * For tests: the info the store answers with from now on; null makes the check fail, as when
     * the store can't be reached.
     */
    public static void setAppUpdateInfo(AppUpdateInfo info) {
        appUpdateInfo = info;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        AppUpdateInfo info = appUpdateInfo;
        return new Task<>(info, info == null ? new IllegalStateException("App store not reachable") : null);
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo info, int appUpdateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        if (info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE || !info.isUpdateTypeAllowed(appUpdateType)) {
            return false;
        }
        // Activity and requestCode go unused, so unlike Play Core no update screen opens and no
        // result reaches onActivityResult; listeners get no pending or downloading states before
        // INSTALLED.
        for (InstallStateUpdatedListener listener : new ArrayList<>(listeners)) {
            listener.onStateUpdate(new InstallState(InstallStatus.INSTALLED));
        }
        return true;
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }
}
