// Stand-in for the Google Mobile Ads SDK's client.zzcs: the binder interface of a native ad's video controller.
package com.google.android.gms.ads.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzcs extends IInterface {
}
