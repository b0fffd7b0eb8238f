/*
 * Keeps only the code; FirebaseUI's version also builds a readable message from it.
 */
package com.firebase.ui.auth;

/**
 * Stand-in for FirebaseUI's sign-in error (FirebaseUI can't be had here).
 */
public class FirebaseUiException extends Exception {

    private final int errorCode;

    public FirebaseUiException(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
