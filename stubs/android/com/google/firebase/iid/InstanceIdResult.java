package com.google.firebase.iid;

/**
 * Stand-in for Firebase Instance ID's result (it needs FirebaseApp options and Google's servers).
 */
public class InstanceIdResult {

    private final String token;

    InstanceIdResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
