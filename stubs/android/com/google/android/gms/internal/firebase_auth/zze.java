package com.google.android.gms.internal.firebase_auth;

import com.google.android.gms.common.Feature;

/** Stand-in for a firebase-auth internal type (not served); only firebase.auth.api.internal uses it. */
public final class zze {
  public static final Feature zza = new Feature("firebase_auth", 1L);
  public static final Feature zzb = new Feature("firebase_auth_mfa", 1L);
}
