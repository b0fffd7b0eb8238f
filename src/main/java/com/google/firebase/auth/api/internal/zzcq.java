/*
 * Sends a version string to the service as an operation with a Void result. The constructor wraps
 * the string in a zzdi request. zzb's remote step calls zzk with the request's zza() value when
 * zzu is set, and sends the whole request otherwise. zze reads no user state and only calls zzb
 * with null.
 */
package com.google.firebase.auth.api.internal;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzcq extends zzff<Void, com.google.firebase.auth.internal.zzb> {

  private final com.google.android.gms.internal.firebase_auth.zzdi zza;

  public zzcq(String version) {
    super(9);
    this.zza = new com.google.android.gms.internal.firebase_auth.zzdi(version);
  }

  @Override
  public final TaskApiCall<zzeh, Void> zzb() {
    return TaskApiCall.<zzeh, Void>builder()
        .setAutoResolveMissingFeatures(false)
        .setFeatures(zzu || zzv
            ? null : new Feature[] { com.google.android.gms.internal.firebase_auth.zze.zza})
        .run((zzeh authClient, TaskCompletionSource<Void> source) -> {
          zzh = new zzfm<>(zzcq.this, source);
          if (zzu) {
            authClient.zza().zzk(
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
    zzb(null);
  }

  @Override
  public final String zza() {
    return "setFirebaseUIVersion";
  }
}
