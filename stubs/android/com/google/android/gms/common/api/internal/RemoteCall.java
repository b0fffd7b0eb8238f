package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

/**
 * Stand-in for play-services-base's remote call body: its client talks to the Play services app on
 * a device, which can't be had here. Only firebase.auth.api.internal uses it.
 */
public interface RemoteCall<T, U> {
    void accept(T client, U source) throws RemoteException;
}
