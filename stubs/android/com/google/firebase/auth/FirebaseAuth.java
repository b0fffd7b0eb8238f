package com.google.firebase.auth;

/**
 * Stand-in for Firebase Authentication (firebase-auth is not served here and signs in through
 * Google's servers). The signed-in user is kept in memory; the stand-in sign-in screen sets it.
 */
public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private static FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Signs in the user of this phone number, whose uid is "uid-" followed by the number's digits.
     */
    public FirebaseUser signInWithPhoneNumber(String phoneNumber) {
        // No code is sent or checked, whereas the library signs phone users in only with a
        // verified credential.
        currentUser = new FirebaseUser("uid-" + phoneNumber.replaceAll("\\D", ""), phoneNumber);
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }
}
