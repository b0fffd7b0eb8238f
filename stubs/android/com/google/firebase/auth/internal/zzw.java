package com.google.firebase.auth.internal;

/** Stand-in for a firebase-auth internal type (not served); only api.internal's operations use it. */
public interface zzw {
  String zza();
}
