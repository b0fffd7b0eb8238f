package com.google.android.gms.internal.firebase_auth;

/** Stand-in for a firebase-auth internal type (not served); only firebase.auth.api.internal uses it. */
public class zzdk {

  private final String zza;

  public zzdk(String tenantId) {
    zza = tenantId;
  }
}
