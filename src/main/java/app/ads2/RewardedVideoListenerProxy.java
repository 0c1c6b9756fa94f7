/*
 * Binder proxy that sends rewarded-video listener events to the remote interface named in the
 * constructor. Each method writes the CallbackPayload wrapper first, then any extra argument, and
 * sends it under a code that names the event: onCompleted 1, onLoaded 3, onClosed 4, onPaused 5,
 * onResumed 6, onAdEvent 7, onFailed 8, onProgress 9, onDismissed 11. The remote side decodes by
 * code and field order, so changing either breaks the link.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardedVideoListenerProxy extends RemoteProxy implements RemoteSignalCallbacks {
    public RewardedVideoListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    }

    @Override
    public final void onAdEvent(wrapper.CallbackPayload callbackPayload, AdData adData) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtil.writeWrapper(parcel, callbackPayload);
        // The AdData must follow the payload, because the receiver reads the two in this order
        // under code 7.
        ParcelUtil.writeParcelable(parcel, adData);
        transactAndRead(parcel, 7);
    }

    @Override
    public final void onDismissed(wrapper.CallbackPayload callbackPayload) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtil.writeWrapper(parcel, callbackPayload);
        // Code 11 sits apart from the run 1 to 9 used by the other events, and the receiver's
        // numbering must match.
        transactAndRead(parcel, 11);
    }

    @Override
    public final void onCompleted(wrapper.CallbackPayload callbackPayload) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtil.writeWrapper(parcel, callbackPayload);
        transactAndRead(parcel, 1);
    }

    @Override
    public final void onResumed(wrapper.CallbackPayload callbackPayload) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtil.writeWrapper(parcel, callbackPayload);
        transactAndRead(parcel, 6);
    }

    @Override
    public final void onPaused(wrapper.CallbackPayload callbackPayload) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtil.writeWrapper(parcel, callbackPayload);
        transactAndRead(parcel, 5);
    }

    @Override
    public final void onFailed(wrapper.CallbackPayload callbackPayload) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtil.writeWrapper(parcel, callbackPayload);
        transactAndRead(parcel, 8);
    }

    @Override
    public final void onProgress(wrapper.CallbackPayload callbackPayload, int i) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtil.writeWrapper(parcel, callbackPayload);
        // The progress int goes after the payload, and the receiver reads it second under code 9.
        parcel.writeInt(i);
        transactAndRead(parcel, 9);
    }

    @Override
    public final void onLoaded(wrapper.CallbackPayload callbackPayload) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtil.writeWrapper(parcel, callbackPayload);
        transactAndRead(parcel, 3);
    }

    @Override
    public final void onClosed(wrapper.CallbackPayload callbackPayload) throws RemoteException {
        Parcel parcel = obtainRequest();
        ParcelUtil.writeWrapper(parcel, callbackPayload);
        transactAndRead(parcel, 4);
    }
}
