package com.google.firebase.auth.api.internal;

import com.google.firebase.auth.internal.zzp;

/** Stand-in for a firebase-auth internal type (not served); only this package's operations use it. */
final class zzas {

  static zzp zza(String tenantId, String uid) {
    return new zzp(uid);
  }
}
