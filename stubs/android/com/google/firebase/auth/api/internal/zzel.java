/*
 * Each zza overload takes one request value and a zzee callback that hears the outcome.
 */
package com.google.firebase.auth.api.internal;

import android.os.RemoteException;

import com.google.android.gms.internal.firebase_auth.zzdi;
import com.google.android.gms.internal.firebase_auth.zzdk;
import com.google.android.gms.internal.firebase_auth.zzdm;
import com.google.android.gms.internal.firebase_auth.zzds;
import com.google.android.gms.internal.firebase_auth.zzdu;
import com.google.android.gms.internal.firebase_auth.zzdw;
import com.google.android.gms.internal.firebase_auth.zzgc;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.PhoneAuthCredential;

/** Stand-in for a firebase-auth internal type (not served); only this package's operations use it. */
interface zzel {
  void zza(zzee callback) throws RemoteException;
  void zza(PhoneAuthCredential request, zzee callback) throws RemoteException;
  void zza(zzdu request, zzee callback) throws RemoteException;
  // Same simple name as this package's zzda operation.
  void zza(com.google.android.gms.internal.firebase_auth.zzda request, zzee callback)
      throws RemoteException;
  void zza(zzdi request, zzee callback) throws RemoteException;
  void zza(zzdk request, zzee callback) throws RemoteException;
  void zza(zzgc request, zzee callback) throws RemoteException;
  void zza(zzdm request, zzee callback) throws RemoteException;
  void zza(EmailAuthCredential request, zzee callback) throws RemoteException;
  void zza(zzds request, zzee callback) throws RemoteException;
  void zza(zzdw request, zzee callback) throws RemoteException;
  void zzf(String token, zzee callback) throws RemoteException;
  void zzk(String version, zzee callback) throws RemoteException;
}
