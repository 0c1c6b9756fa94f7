// Stand-in for the Google Mobile Ads SDK's client.zzbm: the binder base of an ad loader (its adapter class name, its SDK version, load, load with a count, whether it is loading). Subclasses receive the calls;
// the object is its own binder.
package com.google.android.gms.ads.internal.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public abstract class zzbm extends Binder implements IInterface {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.zzbm";

    public zzbm() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract String zze() throws RemoteException;

    public abstract String zzf() throws RemoteException;

    public abstract void zzg(zzl request) throws RemoteException;

    public abstract void zzh(zzl request, int count) throws RemoteException;

    public abstract boolean zzi() throws RemoteException;
}
