/*
 * Only NO_NETWORK is defined here, of FirebaseUI's many codes.
 */
package com.firebase.ui.auth;

/**
 * Stand-in for FirebaseUI's sign-in error codes (FirebaseUI can't be had here).
 */
public final class ErrorCodes {

    public static final int NO_NETWORK = 1;

    private ErrorCodes() {
    }
}
