package com.google.firebase.auth.internal;

import com.google.android.gms.internal.firebase_auth.zzgc;
import com.google.firebase.auth.AuthCredential;

/** Stand-in for a firebase-auth internal type (not served); only api.internal's operations use it. */
public final class zza {

  public static zzgc zza(AuthCredential credential, String tenantId) {
    return new zzgc(credential, tenantId);
  }
}
