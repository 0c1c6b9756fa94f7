// Stand-in for the Google Mobile Ads SDK's client.zzdd: the binder interface of an ad's options.
package com.google.android.gms.ads.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzdd extends IInterface {
}
