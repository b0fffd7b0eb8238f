package com.google.firebase.auth.api.internal;

/** Stand-in for a firebase-auth internal type (not served); only this package's operations use it. */
interface zzeh {
  zzel zza();
}
