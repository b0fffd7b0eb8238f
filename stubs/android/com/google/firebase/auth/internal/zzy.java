package com.google.firebase.auth.internal;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/** Stand-in for a firebase-auth internal type (not served); only api.internal's operations use it. */
public final class zzy {

  public static Status zza(String message) {
    return new Status(CommonStatusCodes.INTERNAL_ERROR, message);
  }
}
