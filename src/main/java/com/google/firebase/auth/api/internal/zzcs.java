/*
 * Signs a user in anonymously for a tenant and completes with an AuthResult. The tenant id is
 * wrapped in a zzdk request when the operation is built. zzb sends the request, or only the shared
 * zzc when zzu is set. zze rebuilds the user from zzd and zzl, stores it through zzf with zzk, and
 * hands zzb a zzj wrapping that user.
 */
package com.google.firebase.auth.api.internal;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.AuthResult;

final class zzcs extends zzff<AuthResult, com.google.firebase.auth.internal.zzb> {

  private final com.google.android.gms.internal.firebase_auth.zzdk zza;

  public zzcs(String tenantId) {
    super(2);
    this.zza = new com.google.android.gms.internal.firebase_auth.zzdk(tenantId);
  }

  @Override
  public final TaskApiCall<zzeh, AuthResult> zzb() {
    return TaskApiCall.<zzeh, AuthResult>builder()
        .setAutoResolveMissingFeatures(false)
        .setFeatures(zzu || zzv
            ? null : new Feature[] { com.google.android.gms.internal.firebase_auth.zze.zza})
        .run((zzeh authClient, TaskCompletionSource<AuthResult> source) -> {
          zzh = new zzfm<>(zzcs.this, source);
          if (zzu) {
            // On this path only zzc is sent; the request in zza_5... rather zza is used only on
            // the else path.
            authClient.zza().zza(
                zzc);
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
    return "signInAnonymously";
  }
}
