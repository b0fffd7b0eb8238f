/*
 * Adapts a zzfr callback to a zzee status listener. On a string error it turns the string into a
 * Status through zzy.zza and reports it to the listener. On a zzfx response it builds a zzff from
 * the response's fields and the token type "Bearer", then passes it on to zzb_3 along with the
 * same listener and this callback.
 */
package com.google.firebase.auth.api.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth.zzfx;

final class zzd implements zzfr {

  private final zzee zza;

  private final zzb zzb_3;

  zzd(zzb authRequestHandler,
      zzee statusListener) {
    zzb_3 = authRequestHandler;
    zza = statusListener;
  }

  @Override
  public final void zza(String str) {
    Status status = com.google.firebase.auth.internal.zzy.zza(str);
    zza.zza(status);
  }

  @Override
  public final void zza(Object obj) {
    // Any object that is not a zzfx throws ClassCastException here.
    zzfx verifyCustomTokenResponse =
            (zzfx) obj;
    com.google.android.gms.internal.firebase_auth.zzff verifyAssertionResponse =
            new com.google.android.gms.internal.firebase_auth.zzff(verifyCustomTokenResponse.zzc(),
            verifyCustomTokenResponse.zzb(),
            Long.valueOf(verifyCustomTokenResponse.zzd()),
            "Bearer");
    // The nulls and true are fixed arguments for this path; passing this lets zzb_3 report back
    // through the same callback.
    zzb_3.zza(verifyAssertionResponse, null, null, true, null,
            zza, this);
  }
}
