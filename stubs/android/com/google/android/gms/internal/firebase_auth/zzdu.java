package com.google.android.gms.internal.firebase_auth;

import com.google.firebase.auth.PhoneAuthCredential;

/** Stand-in for a firebase-auth internal type (not served); only firebase.auth.api.internal uses it. */
public class zzdu {

  private final PhoneAuthCredential zza;

  private final String zzb;

  public zzdu(PhoneAuthCredential credential, String tenantId) {
    zza = credential;
    zzb = tenantId;
  }

  public PhoneAuthCredential zza() {
    return zza;
  }
}
