package com.google.android.gms.internal.firebase_auth;

/** Stand-in for a firebase-auth internal type (not served); only firebase.auth.api.internal uses it. */
public class zzfx {

  private String zzb, zzc;

  private long zzd;

  public String zzb() {
    return zzb;
  }

  public String zzc() {
    return zzc;
  }

  public long zzd() {
    return zzd;
  }
}
