package com.google.firebase.auth.api.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for a firebase-auth internal type (not served); only this package's operations use it. */
final class zzfm<ResultT, CallbackT extends com.google.firebase.auth.internal.zzb> {

  final zzff<ResultT, CallbackT> zza;

  final TaskCompletionSource<ResultT> zzb;

  zzfm(zzff<ResultT, CallbackT> operation, TaskCompletionSource<ResultT> source) {
    zza = operation;
    zzb = source;
  }
}
