package com.google.android.gms.internal.firebase_auth;

/** Stand-in for a firebase-auth internal type (not served); only firebase.auth.api.internal uses it. */
public class zzff {

  private final String zza, zzb, zzd;

  private final Long zzc;

  public zzff(String idToken, String refreshToken, Long expiresIn, String tokenType) {
    zza = idToken;
    zzb = refreshToken;
    zzc = expiresIn;
    zzd = tokenType;
  }
}
