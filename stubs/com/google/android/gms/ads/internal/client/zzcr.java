// Stand-in for the Google Mobile Ads SDK's client.zzcr: turns a binder read from a parcel back
// into a zzcs (the local object when it lives in this process, else null).
package com.google.android.gms.ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class zzcr {
    private zzcr() {
    }

    public static zzcs zzb(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local;
        try {
            local = binder.queryLocalInterface(binder.getInterfaceDescriptor());
        } catch (RemoteException e) {
            return null;
        }
        return local instanceof zzcs ? (zzcs) local : null;
    }
}
