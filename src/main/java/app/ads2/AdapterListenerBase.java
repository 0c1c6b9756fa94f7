package app.ads2;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

/**
 * The callbacks through which a mediation adapter reports its ad: loaded, failed, opened, started,
 * paused, resumed, completed, clicked, impression, closed, dismissed, a reward, events given as two
 * strings, status, progress and error reports. A subclass decides which of them go further.
 */
public abstract class AdapterListenerBase {
    public abstract void onAdEvent(AdDataProvider reward) throws RemoteException;

    public abstract void onProgress(int progress) throws RemoteException;

    public abstract void onStringEvent(String name, String data) throws RemoteException;

    public abstract void onStatus(int code, String message) throws RemoteException;

    public abstract void onAdData(AdData data) throws RemoteException;

    public abstract void onError(zze error) throws RemoteException;

    public abstract void onPaused() throws RemoteException;

    public abstract void onOpened() throws RemoteException;

    public abstract void onStarted() throws RemoteException;

    public abstract void onCompleted() throws RemoteException;

    public abstract void onLoaded() throws RemoteException;

    public abstract void onClosed() throws RemoteException;

    public abstract void onClicked() throws RemoteException;

    public abstract void onImpression() throws RemoteException;

    public abstract void onFailed() throws RemoteException;

    public abstract void onMessage(String message);

    public abstract void reportError(zze error);

    public abstract void onResumed() throws RemoteException;

    public abstract void onDismissed() throws RemoteException;

    public abstract void onAdInfo(AdInfo3 ad, String message) throws RemoteException;

    public abstract void onCode(int code) throws RemoteException;
}
