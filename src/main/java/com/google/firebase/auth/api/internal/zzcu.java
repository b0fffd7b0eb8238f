/*
 * Signs a user in with a generic AuthCredential and completes with an AuthResult. The constructor
 * converts the credential and tenant id into a zzgc through internal.zza.zza, then wraps it in a
 * zzdm request. zzb sends that request, or its zza() form under zzu, using the same feature rule
 * as the other operations. zze rebuilds the user from zzd and zzl, stores it through zzf, and
 * completes with a zzj around it.
 */
package com.google.firebase.auth.api.internal;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;

final class zzcu extends zzff<AuthResult, com.google.firebase.auth.internal.zzb> {

  private final com.google.android.gms.internal.firebase_auth.zzdm zza_5;

  public zzcu(AuthCredential authCredential, String tenantId) {
    super(2);
    // The null check runs before the conversion, so zza.zza never sees a null credential.
    Preconditions.checkNotNull(authCredential, "credential cannot be null");
    com.google.android.gms.internal.firebase_auth.zzgc verifyAssertionRequest =
        com.google.firebase.auth.internal.zza.zza(authCredential, tenantId);
    this.zza_5 = new com.google.android.gms.internal.firebase_auth.zzdm(verifyAssertionRequest);
  }

  @Override
  public final TaskApiCall<zzeh, AuthResult> zzb() {
    return TaskApiCall.<zzeh, AuthResult>builder()
        .setAutoResolveMissingFeatures(false)
        .setFeatures(zzu || zzv
            ? null : new Feature[] { com.google.android.gms.internal.firebase_auth.zze.zza})
        .run((zzeh authClient, TaskCompletionSource<AuthResult> source) -> {
          // zzh is rebuilt on every run with the source of that run.
          zzh = new zzfm<>(zzcu.this, source);
          if (zzu) {
            authClient.zza().zza(
                zza_5.zza(), zzc);
          } else {
            authClient.zza().zza(
                zza_5, zzc);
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
    return "signInWithCredential";
  }
}
