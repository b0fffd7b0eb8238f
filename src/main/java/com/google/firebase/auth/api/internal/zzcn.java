/*
 * Performs the remote step of a reload for the zzck it was built with, casting the untyped accept
 * arguments to the service and a Void task source.
 */
package com.google.firebase.auth.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzcn implements RemoteCall {

  private final zzck zza;

  @Override
  public final void accept(Object o, Object o1) throws RemoteException {
    zzck reload = this.zza;
    zzeh iAuthService = (zzeh) o;
    TaskCompletionSource<Void> taskCompletionSource = (TaskCompletionSource<Void>) o1;

    // zzh is reset on each accept so that it holds this call's task source.
    reload.zzh = new zzfm<>(reload, taskCompletionSource);
    // With zzu set, the raw zzf() value of zze_2 is sent; otherwise that value is first wrapped in
    // a zzda request.
    if (reload.zzu) {
      iAuthService.zza().zzf(reload.zze_2.zzf(), reload.zzc);
    } else {
      iAuthService.zza().zza(
          new com.google.android.gms.internal.firebase_auth.zzda(reload.zze_2.zzf()), reload.zzc);
    }
  }

  zzcn(zzck reload) {
    this.zza = reload;
  }
}
