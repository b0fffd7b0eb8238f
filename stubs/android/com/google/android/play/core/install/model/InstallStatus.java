package com.google.android.play.core.install.model;

/**
 * Stand-in for Play Core's install states (Play Core is not served here).
 */
public final class InstallStatus {

    public static final int INSTALLED = 4;

    public static final int FAILED = 5;

    public static final int CANCELED = 6;

    private InstallStatus() {
    }
}
