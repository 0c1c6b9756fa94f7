// Stand-in for the Google Mobile Ads SDK's client.zzci: the binder callback told of an ad error (a zze parcel).
package com.google.android.gms.ads.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzci extends IInterface {
    void zzd(zze error) throws RemoteException;
}
