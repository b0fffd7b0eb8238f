package com.google.android.play.core.install;

/**
 * Stand-in for Play Core's install state listener (Play Core is not served here).
 */
public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
