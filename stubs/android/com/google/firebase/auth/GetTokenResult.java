package com.google.firebase.auth;

/**
 * Stand-in for firebase-auth's ID token result (not served here).
 */
public class GetTokenResult {

    private final String token;

    public GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
