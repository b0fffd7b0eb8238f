/*
 * Wraps the phone credential and tenant id in a zzdu request, unchanged. zzb sends either that
 * request or its zza() form, depending on zzu. zze rebuilds the user from zzd and zzl, stores it
 * through zzf with zzk, and completes with a zzj around it. Unlike the reauthentication
 * operations, no uid comparison is made, so any user the response yields is accepted.
 */
package com.google.firebase.auth.api.internal;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.PhoneAuthCredential;

/**
 * Operation to Sign In a user with a phone number.
 */
final class zzdc extends zzff<AuthResult, com.google.firebase.auth.internal.zzb> {

  private final com.google.android.gms.internal.firebase_auth.zzdu zza;

  public zzdc(PhoneAuthCredential phoneAuthCredential, String tenantId) {
    super(2);
    // The credential is not passed through zza(false) here; it goes into zzdu exactly as given.
    Preconditions.checkNotNull(phoneAuthCredential);
    zza = new com.google.android.gms.internal.firebase_auth.zzdu(phoneAuthCredential, tenantId);
  }

  @Override
  public final TaskApiCall<zzeh, AuthResult> zzb() {
    return TaskApiCall.<zzeh, AuthResult>builder()
        .setAutoResolveMissingFeatures(false)
        .setFeatures(zzu || zzv
            ? null : new Feature[] { com.google.android.gms.internal.firebase_auth.zze.zza})
        .run((zzeh authClient, TaskCompletionSource<AuthResult> source) -> {
          // A fresh zzfm links this run's task source to the operation before the request is sent.
          zzh = new zzfm<>(zzdc.this, source);
          if (zzu) {
            authClient.zza().zza(
                zza.zza(), zzc);
          } else {
            authClient.zza().zza(
                zza,
                zzc);
          }
        })
        .build();
  }

  @Override
  public final void zze() {
    com.google.firebase.auth.internal.zzp firebaseUser = zzas.zza(zzd, zzl);
    zzf.zza(zzk, firebaseUser);
    zzb(new com.google.firebase.auth.internal.zzj(firebaseUser));
  }

  @Override
  public final String zza() {
    return "signInWithPhoneNumber";
  }
}
