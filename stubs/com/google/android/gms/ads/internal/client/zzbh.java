// Stand-in for the Google Mobile Ads SDK's client.zzbh: the binder callback told a load failed, with
// the error code.
package com.google.android.gms.ads.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzbh extends IInterface {
    void zze(int errorCode) throws RemoteException;
}
