/*
 * Reloads the current user. zzb builds a TaskApiCall whose remote step is a zzcn holding this
 * operation. zze rebuilds the user from zzd and zzl, passes it with zzk to zzf, and calls zzb with
 * null because the task result is Void.
 */
package com.google.firebase.auth.api.internal;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.TaskApiCall;

final class zzck extends zzff<Void, com.google.firebase.auth.internal.zzb> {

  public zzck() {
    super(2);
  }

  @Override
  public final TaskApiCall<zzeh, Void> zzb() {
    return TaskApiCall.<zzeh, Void>builder()
        .setAutoResolveMissingFeatures(false)
        .setFeatures(zzu || zzv
            ? null : new Feature[] { com.google.android.gms.internal.firebase_auth.zze.zza})
        .run(new zzcn(this))
        .build();
  }

  @Override
  public final void zze() {
    com.google.firebase.auth.internal.zzp firebaseUser = zzas.zza(zzd, zzl);
    zzf.zza(zzk, firebaseUser);
    zzb(null);
  }

  @Override
  public final String zza() {
    return "reload";
  }
}
