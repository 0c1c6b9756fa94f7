// Stand-in for the Google Mobile Ads SDK's client.zzcz: the binder base of a listener told of an ad error (a zze parcel). Subclasses receive the calls;
// the object is its own binder.
package com.google.android.gms.ads.internal.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public abstract class zzcz extends Binder implements IInterface {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.zzcz";

    public zzcz() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract void zze(zze error) throws RemoteException;
}
