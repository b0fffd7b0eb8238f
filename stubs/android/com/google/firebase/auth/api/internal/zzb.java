package com.google.firebase.auth.api.internal;

/** Stand-in for a firebase-auth internal type (not served); only this package's operations use it. */
interface zzb {
  void zza(com.google.android.gms.internal.firebase_auth.zzff response, String email, String provider,
      boolean isNewUser, String tenantId, zzee statusListener, zzfr responseCallback);
}
