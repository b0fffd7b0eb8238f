package com.google.firebase.auth.internal;

import com.google.firebase.auth.FirebaseUser;

/** Stand-in for a firebase-auth internal type (not served); only api.internal's operations use it. */
public interface zzb {
  void zza(com.google.android.gms.internal.firebase_auth.zzff tokens, FirebaseUser user);
}
