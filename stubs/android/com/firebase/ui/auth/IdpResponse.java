/*
 * Travels as a flag plus an optional error code in extras, where FirebaseUI's version parcels the
 * whole response with its user and tokens.
 */
package com.firebase.ui.auth;

import android.content.Intent;

/**
 * Stand-in for FirebaseUI's sign-in response (FirebaseUI can't be had here): the result data of
 * StandInSignInActivity, carrying an error code only when the sign-in failed.
 */
public class IdpResponse {

    private static final String EXTRA_RESPONSE = "com.firebase.ui.auth.extra.IDP_RESPONSE";

    private static final String EXTRA_ERROR_CODE = "com.firebase.ui.auth.extra.ERROR_CODE";

    private final FirebaseUiException error;

    public IdpResponse(FirebaseUiException error) {
        this.error = error;
    }

    public static IdpResponse fromResultIntent(Intent resultIntent) {
        if (resultIntent == null || !resultIntent.getBooleanExtra(EXTRA_RESPONSE, false)) {
            return null;
        }
        return new IdpResponse(resultIntent.hasExtra(EXTRA_ERROR_CODE)
                ? new FirebaseUiException(resultIntent.getIntExtra(EXTRA_ERROR_CODE, 0)) : null);
    }

    public Intent toIntent() {
        Intent intent = new Intent().putExtra(EXTRA_RESPONSE, true);
        if (error != null) {
            intent.putExtra(EXTRA_ERROR_CODE, error.getErrorCode());
        }
        return intent;
    }

    public FirebaseUiException getError() {
        return error;
    }
}
