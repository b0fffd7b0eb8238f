package com.google.firebase.auth;

/**
 * Stand-in for firebase-auth's sign-in result type (not served here); only the internal
 * operations under com.google.firebase.auth.api.internal name it.
 */
public interface AuthResult {
}
