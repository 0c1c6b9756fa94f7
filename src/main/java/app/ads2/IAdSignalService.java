/*
 * Binder interface to a remote ad signal service. Callers set app info, pause or destroy with a
 * payload, and initialize ads with an ad parcel and a callback. They then request banner,
 * interstitial, rewarded or native signals. Every method can throw RemoteException.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

import wrapper.CallbackPayload;

public interface IAdSignalService extends IInterface {
    void setAppInfo(ViewMapParcelable viewMapParcelable) throws RemoteException;

    void pause(CallbackPayload payload) throws RemoteException;

    void destroy(CallbackPayload payload) throws RemoteException;

    void initAds(CallbackPayload payload, AdParcel adParcel, SignalCallback signalCallback) throws RemoteException;

    /**
     * All four signal methods return void, so their results can only come back through the
     * SignalsCallback passed in.
     */
    void getBannerSignals(List list, CallbackPayload payload, SignalsCallback signalsCallback) throws RemoteException;

    void getInterstitialSignals(List list, CallbackPayload payload, SignalsCallback signalsCallback) throws RemoteException;

    void getRewardedSignals(List list, CallbackPayload payload, SignalsCallback signalsCallback) throws RemoteException;

    void getNativeSignals(List list, CallbackPayload payload, SignalsCallback signalsCallback) throws RemoteException;
}
