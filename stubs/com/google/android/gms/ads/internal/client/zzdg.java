// Stand-in for the Google Mobile Ads SDK's client.zzdg: the binder listener that receives a zzs
// event parcel.
package com.google.android.gms.ads.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzdg extends IInterface {
    void zze(zzs event) throws RemoteException;
}
