/*
 * Binder interface through which a remote side reports that an ad closed, passes ad info, or gives
 * an integer error code.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public interface AdEventListener3 extends IInterface {
    void onAdClosed() throws RemoteException;
    void onAdInfo(zze adInfo) throws RemoteException;
    void onErrorCode(int errorCode) throws RemoteException;
}
