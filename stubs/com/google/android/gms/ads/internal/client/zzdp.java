// Stand-in for the Google Mobile Ads SDK's client.zzdp: turns a binder read from a parcel back
// into a zzdq (the local object when it lives in this process, else null).
package com.google.android.gms.ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class zzdp {
    private zzdp() {
    }

    public static zzdq zzb(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local;
        try {
            local = binder.queryLocalInterface(binder.getInterfaceDescriptor());
        } catch (RemoteException e) {
            return null;
        }
        return local instanceof zzdq ? (zzdq) local : null;
    }
}
