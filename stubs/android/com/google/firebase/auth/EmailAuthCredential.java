package com.google.firebase.auth;

/**
 * Stand-in for firebase-auth's email credential (not served here); only the internal operations
 * under com.google.firebase.auth.api.internal name it.
 */
public class EmailAuthCredential extends AuthCredential {
}
