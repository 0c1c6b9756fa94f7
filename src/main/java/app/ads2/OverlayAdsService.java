/*
 * Binder interface through which an overlay ad service receives a loaded ad, an error code, or the
 * overlay callback.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public interface OverlayAdsService extends IInterface {
    void onAdLoaded(zze ad) throws RemoteException;
    void onErrorCode(int errorCode) throws RemoteException;
    void setOverlayListener(OverlayCallback overlay) throws RemoteException;
}
