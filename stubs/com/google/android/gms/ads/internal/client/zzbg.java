// Stand-in for the Google Mobile Ads SDK's client.zzbg: the binder base of an ad's listener (clicked, closed, failed with a code or a zze, left the app, opened, loaded, impression, ...). Subclasses receive the calls;
// the object is its own binder.
package com.google.android.gms.ads.internal.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public abstract class zzbg extends Binder implements IInterface, zzbh {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.zzbg";

    public zzbg() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract void zzc() throws RemoteException;

    public abstract void zzd() throws RemoteException;

    public abstract void zzg() throws RemoteException;

    public abstract void zzh() throws RemoteException;

    public abstract void zzi() throws RemoteException;

    public abstract void zzj() throws RemoteException;

    public abstract void zzk() throws RemoteException;

    @Override
    public abstract void zze(int errorCode) throws RemoteException;

    public abstract void zzf(zze error) throws RemoteException;
}
