package com.google.firebase.auth.internal;

import com.google.firebase.auth.AuthResult;

/** Stand-in for a firebase-auth internal type (not served); only api.internal's operations use it. */
public class zzj implements AuthResult {

  private final zzp zza;

  public zzj(zzp user) {
    zza = user;
  }
}
