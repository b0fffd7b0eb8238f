package com.google.firebase.auth;

/**
 * Stand-in for firebase-auth's phone credential (not served here); only the internal operations
 * under com.google.firebase.auth.api.internal use it.
 */
public class PhoneAuthCredential extends AuthCredential {

    private boolean zza;

    public PhoneAuthCredential zza(boolean value) {
        zza = value;
        return this;
    }
}
