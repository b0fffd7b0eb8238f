package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for firebase-auth's signed-in user (not served here). Its ID token is the plain string
 * "stub-id-token:<uid>:<phone>" (phone as entered, may be empty), which the backend
 * replacement reads in place of a token signed by Google.
 */
public class FirebaseUser {

    private final String uid;

    private final String phoneNumber;

    public FirebaseUser(String uid, String phoneNumber) {
        this.uid = uid;
        this.phoneNumber = phoneNumber;
    }

    public String getUid() {
        return uid;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        // forceRefresh is ignored and the task is complete at once, whereas the library may fetch
        // a fresh token over the network.
        return Tasks.forResult(new GetTokenResult("stub-id-token:" + uid + ":" + phoneNumber));
    }
}
