// Stand-in for the Google Mobile Ads SDK's client.zzca: the binder base of an app event listener (event name and data). Subclasses receive the calls;
// the object is its own binder.
package com.google.android.gms.ads.internal.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public abstract class zzca extends Binder implements IInterface {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.zzca";

    public zzca() {
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract void zzc(String name, String data) throws RemoteException;
}
