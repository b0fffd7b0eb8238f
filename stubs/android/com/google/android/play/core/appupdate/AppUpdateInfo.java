package com.google.android.play.core.appupdate;

/**
 * Stand-in for Play Core's update info (Play Core is not served here; updates come from the app
 * store): whether an update is available and which update types it allows.
 */
public class AppUpdateInfo {

    private final int updateAvailability;

    private final int[] allowedUpdateTypes;

    public AppUpdateInfo(int updateAvailability, int... allowedUpdateTypes) {
        this.updateAvailability = updateAvailability;
        this.allowedUpdateTypes = allowedUpdateTypes;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public boolean isUpdateTypeAllowed(int appUpdateType) {
        for (int allowed : allowedUpdateTypes) {
            if (allowed == appUpdateType) {
                return true;
            }
        }
        return false;
    }
}
