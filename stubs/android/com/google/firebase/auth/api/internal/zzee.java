package com.google.firebase.auth.api.internal;

import com.google.android.gms.common.api.Status;

/** Stand-in for a firebase-auth internal type (not served); only this package's operations use it. */
interface zzee {
  void zza(Status status);
}
