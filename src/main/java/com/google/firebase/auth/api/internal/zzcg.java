/*
 * Reauthenticates the current user with a phone credential, as an operation whose task result is
 * Void. The constructor wraps the credential and tenant id in a zzdu request. zzb builds the
 * TaskApiCall that sends either that request or its zza() form, depending on zzu. zze then
 * rebuilds a user from zzd and zzl and checks it against the user already held in zze_2. It stores
 * the user only when the two match.
 */
package com.google.firebase.auth.api.internal;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;

final class zzcg extends zzff<Void, com.google.firebase.auth.internal.zzb> {

  private final com.google.android.gms.internal.firebase_auth.zzdu zza;

  public zzcg(PhoneAuthCredential phoneAuthCredential, String tenantId) {
    super(2);
    // A null credential throws NullPointerException here, before any request exists.
    Preconditions.checkNotNull(phoneAuthCredential, "credential cannot be null");
    phoneAuthCredential.zza(false);
    zza = new com.google.android.gms.internal.firebase_auth.zzdu(phoneAuthCredential, tenantId);
  }

  @Override
  public final TaskApiCall<zzeh, Void> zzb() {
    // A feature list is required only when both zzu and zzv are false; if either is set, no
    // features are given.
    return TaskApiCall.<zzeh, Void>builder()
        .setAutoResolveMissingFeatures(false)
        .setFeatures(zzu || zzv
            ? null : new Feature[] { com.google.android.gms.internal.firebase_auth.zze.zza})
        .run((zzeh authClient, TaskCompletionSource<Void> source) -> {
          // Each run replaces zzh with a zzfm bound to this operation and the current task source.
          zzh = new zzfm<>(zzcg.this, source);
          if (zzu) {
            authClient.zza().zza(zza.zza(), zzc);
          } else {
            authClient.zza().zza(zza, zzc);
          }
        })
        .build();
  }

  @Override
  public final void zze() {
    FirebaseUser firebaseUser = zzas.zza(zzd, zzl);
    // Uids are compared ignoring case, so "AbC" and "abc" count as the same user; a mismatch ends
    // in Status 17024 and nothing is passed to zzf.
    if (zze_2.getUid().equalsIgnoreCase(firebaseUser.getUid())) {
      zzf.zza(zzk, firebaseUser);
      zzb(null);
    } else {
      zza(new Status(17024));
    }
  }

  @Override
  public final String zza() {
    return "reauthenticateWithPhoneCredential";
  }
}
