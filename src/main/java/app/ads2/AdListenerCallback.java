/*
 * Callback contract for ad lifecycle events, passed as an IInterface. Each method can throw
 * RemoteException, and a failed load carries a zze error.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public interface AdListenerCallback extends IInterface {
    void onAdActivity() throws RemoteException;

    void onAdClicked() throws RemoteException;

    void onAdClosed() throws RemoteException;

    void onAdFailedToLoad(zze adError) throws RemoteException;

    void onAdLeftApplication() throws RemoteException;

    void onAdOpened() throws RemoteException;
}
