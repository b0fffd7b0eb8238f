package com.google.android.gms.internal.firebase_auth;

import com.google.firebase.auth.AuthCredential;

/** Stand-in for a firebase-auth internal type (not served); only firebase.auth.api.internal uses it. */
public class zzgc {

  private final AuthCredential zza;

  private final String zzb;

  public zzgc(AuthCredential credential, String tenantId) {
    zza = credential;
    zzb = tenantId;
  }
}
