package com.google.android.gms.internal.firebase_auth;

/** Stand-in for a firebase-auth internal type (not served); only firebase.auth.api.internal uses it. */
public class zzdm {

  private final zzgc zza;

  public zzdm(zzgc request) {
    zza = request;
  }

  public zzgc zza() {
    return zza;
  }
}
