// Stand-in for the Google Mobile Ads SDK's client.zzcw: the binder interface of a native ad's event listener.
package com.google.android.gms.ads.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzcw extends IInterface {
}
