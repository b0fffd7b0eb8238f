package com.google.firebase.auth.internal;

import com.google.firebase.auth.FirebaseUser;

/** Stand-in for a firebase-auth internal type (not served); only api.internal's operations use it. */
public class zzp extends FirebaseUser {

  public zzp(String uid) {
    super(uid, "");
  }

  public String zzf() {
    return getUid();
  }
}
