package app.ads2;

import android.os.RemoteException;

/**
 * The ad listener on the other side of a binder: every call may fail with RemoteException when
 * that side is gone.
 */
public interface AdCallback2 {
    void onAdLoaded() throws RemoteException;

    void onAdFailed(int errorCode) throws RemoteException;

    void onError(AdError2 error) throws RemoteException;

    void onAdOpened() throws RemoteException;

    void onAdClosed() throws RemoteException;

    void onAdImpression() throws RemoteException;

    void onNotifyComplete() throws RemoteException;

    void onAdCompleted() throws RemoteException;
}
