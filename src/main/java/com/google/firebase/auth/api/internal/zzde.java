/*
 * Builds a zzdw request from the session's zza() value and the phone, reCAPTCHA, timeout and
 * resend options. zzb always requires feature zze.zzb and sends the request, with no zzu branch.
 * zze has an empty body, so this operation never stores a user or calls zzb from it.
 */
package com.google.firebase.auth.api.internal;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Operation that starts multi-factor enrollment with a phone number.
 */
final class zzde extends zzff<Void, com.google.firebase.auth.internal.zzb> {

  private final com.google.android.gms.internal.firebase_auth.zzdw zza;

  public zzde(
      com.google.firebase.auth.internal.zzw multiFactorSession,
      String phoneNumber,
      String recaptchaToken,
      long optionalTimeoutInSeconds,
      boolean forceResend,
      boolean requestClassicSms) {
    super(8);
    // A null session throws NullPointerException; checkNotEmpty then rejects a null or empty phone
    // number with IllegalArgumentException.
    Preconditions.checkNotNull(multiFactorSession);
    Preconditions.checkNotEmpty(phoneNumber);
    zza =
        new com.google.android.gms.internal.firebase_auth.zzdw(
            multiFactorSession.zza(),
            phoneNumber,
            recaptchaToken,
            optionalTimeoutInSeconds,
            forceResend,
            requestClassicSms);
  }

  @Override
  public final TaskApiCall<zzeh, Void> zzb() {
    return TaskApiCall.<zzeh, Void>builder()
        .setFeatures(com.google.android.gms.internal.firebase_auth.zze.zzb)
        .setAutoResolveMissingFeatures(false)
        .run(
            (authClient, source) -> {
              zzh = new zzfm<>(zzde.this, source);
              authClient.zza().zza(zza, zzc);
            })
        .build();
  }

  @Override
  public final void zze() {
    // Do nothing.
  }

  @Override
  public final String zza() {
    return "startMfaEnrollmentWithPhoneNumber";
  }
}
