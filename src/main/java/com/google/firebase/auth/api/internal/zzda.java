/*
 * Builds an operation from an EmailAuthCredential that completes with an AuthResult. The
 * credential is wrapped in a zzds request when the operation is created. zzb sends the request, or
 * its zza() form when zzu is set, and asks for feature zze.zza only when neither zzu nor zzv is
 * set. zze rebuilds the user from zzd and zzl, passes it with zzk to zzf, and hands zzb a zzj
 * built from that user.
 */
package com.google.firebase.auth.api.internal;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.EmailAuthCredential;

final class zzda extends zzff<AuthResult, com.google.firebase.auth.internal.zzb> {

  private final com.google.android.gms.internal.firebase_auth.zzds zza;

  public zzda(EmailAuthCredential emailAuthCredential) {
    super(2);
    // Passing a null credential throws NullPointerException here, before zzds is built.
    Preconditions.checkNotNull(emailAuthCredential, "credential cannot be null");
    this.zza = new com.google.android.gms.internal.firebase_auth.zzds(emailAuthCredential);
  }

  @Override
  public final TaskApiCall<zzeh, AuthResult> zzb() {
    return TaskApiCall.<zzeh, AuthResult>builder()
        .setAutoResolveMissingFeatures(false)
        .setFeatures(zzu || zzv
            ? null : new Feature[] { com.google.android.gms.internal.firebase_auth.zze.zza})
        .run((zzeh authClient, TaskCompletionSource<AuthResult> source) -> {
          zzh = new zzfm<>(zzda.this, source);
          if (zzu) {
            authClient.zza().zza(
                zza.zza(), zzc);
          } else {
            authClient.zza().zza(
                zza, zzc);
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
    return "sendSignInLinkToEmail";
  }
}
