/*
 * zzb(result) completes zzh's task; zza(status) fails it with an ApiException.
 */
package com.google.firebase.auth.api.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;

/** Stand-in for a firebase-auth internal type (not served); only this package's operations use it. */
abstract class zzff<ResultT, CallbackT extends com.google.firebase.auth.internal.zzb> {

  private final int zzg;

  boolean zzu, zzv;

  zzfm<ResultT, CallbackT> zzh;

  zzee zzc;

  String zzd, zzl;

  com.google.firebase.auth.internal.zzp zze_2;

  CallbackT zzf;

  com.google.android.gms.internal.firebase_auth.zzff zzk;

  zzff(int type) {
    zzg = type;
  }

  public abstract TaskApiCall<zzeh, ResultT> zzb();

  public abstract void zze();

  public abstract String zza();

  final void zzb(ResultT result) {
    zzh.zzb.setResult(result);
  }

  final void zza(Status status) {
    zzh.zzb.setException(new ApiException(status));
  }
}
