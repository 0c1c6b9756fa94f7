// Stand-in for the Google Mobile Ads SDK's client.zzbk: the binder callback told of an ad error (a zze parcel).
package com.google.android.gms.ads.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzbk extends IInterface {
    void zzb(zze error) throws RemoteException;
}
