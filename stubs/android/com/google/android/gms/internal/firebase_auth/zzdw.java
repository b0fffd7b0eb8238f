package com.google.android.gms.internal.firebase_auth;

/** Stand-in for a firebase-auth internal type (not served); only firebase.auth.api.internal uses it. */
public class zzdw {

  private final String zza, zzb, zzc;

  private final long zzd;

  private final boolean zze, zzf;

  public zzdw(String session, String phoneNumber, String recaptchaToken, long timeoutInSeconds,
      boolean forceResend, boolean requestClassicSms) {
    zza = session;
    zzb = phoneNumber;
    zzc = recaptchaToken;
    zzd = timeoutInSeconds;
    zze = forceResend;
    zzf = requestClassicSms;
  }
}
