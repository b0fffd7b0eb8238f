/*
 * Reauthenticates with a phone credential like the Void variant, but completes with an AuthResult.
 * The constructor wraps the value returned by the credential's zza(false) together with the tenant
 * id. zzb sends that request, or its zza() form when zzu is set. zze rebuilds the user from zzd
 * and zzl and requires its uid to match zze_2. On a match it stores the user through zzf and hands
 * zzb a zzj built from that user.
 */
package com.google.firebase.auth.api.internal;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.PhoneAuthCredential;

final class zzci extends zzff<AuthResult, com.google.firebase.auth.internal.zzb> {

  private final com.google.android.gms.internal.firebase_auth.zzdu zza;

  public zzci(
      PhoneAuthCredential phoneAuthCredential, String tenantId) {
    super(2);
    Preconditions.checkNotNull(phoneAuthCredential, "credential cannot be null");
    // The object returned by zza(false), not the credential passed in, is what goes into the
    // request.
    PhoneAuthCredential verifyPhoneNumberRequest =
        phoneAuthCredential.zza(false);
    zza = new com.google.android.gms.internal.firebase_auth.zzdu(verifyPhoneNumberRequest, tenantId);
  }

  @Override
  public final TaskApiCall<zzeh, AuthResult> zzb() {
    return TaskApiCall.<zzeh, AuthResult>builder()
        .setAutoResolveMissingFeatures(false)
        .setFeatures(zzu || zzv
            ? null : new Feature[] { com.google.android.gms.internal.firebase_auth.zze.zza})
        .run((zzeh authClient, TaskCompletionSource<AuthResult> source) -> {
          zzh = new zzfm<>(zzci.this, source);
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
    // Case is ignored here, so "AbC" matches "abc"; any other uid gives Status 17024 and leaves
    // zzf untouched.
    if (zze_2.getUid().equalsIgnoreCase(firebaseUser.getUid())) {
      zzf.zza(zzk, firebaseUser);
      // The result wraps the same user object that was just passed to zzf.
      zzb(new com.google.firebase.auth.internal.zzj(firebaseUser));
    } else {
      zza(new Status(17024));
    }
  }

  @Override
  public final String zza() {
    return "reauthenticateWithPhoneCredentialWithData";
  }
}
