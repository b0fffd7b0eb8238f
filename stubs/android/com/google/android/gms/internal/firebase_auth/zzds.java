package com.google.android.gms.internal.firebase_auth;

import com.google.firebase.auth.EmailAuthCredential;

/** Stand-in for a firebase-auth internal type (not served); only firebase.auth.api.internal uses it. */
public class zzds {

  private final EmailAuthCredential zza;

  public zzds(EmailAuthCredential credential) {
    zza = credential;
  }

  public EmailAuthCredential zza() {
    return zza;
  }
}
