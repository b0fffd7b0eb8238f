package com.google.android.gms.internal.firebase_auth;

/** Stand-in for a firebase-auth internal type (not served); only firebase.auth.api.internal uses it. */
public class zzdi {

  private final String zza;

  public zzdi(String version) {
    zza = version;
  }

  public String zza() {
    return zza;
  }
}
