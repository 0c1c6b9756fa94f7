/*
 * Marshals calls on the signal-generator binder interface into parcels. Each method takes a fresh
 * parcel from obtainRequest, writes its arguments in a fixed order, and passes the parcel with its
 * transaction code to transactAndRead. The four signal requests share transactSignals and differ
 * only in their code, so the stub tells interstitial, banner, rewarded and native apart by that
 * code alone.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import wrapper.CallbackPayload;

/**
 * Proxy for the ISignalGenerator binder interface, with the transaction codes SignalGeneratorStub
 * reads: 1 init, 2 pause, 5 interstitial, 6 banner, 7 app info, 8 destroy, 9 rewarded, 10 native.
 */
public final class SignalGeneratorProxy extends RemoteProxy implements IAdSignalService {
    public SignalGeneratorProxy(IBinder binder) {
        // The descriptor goes to RemoteProxy together with the binder and names the remote
        // interface these transaction codes belong to.
        super(binder, "com.google.android.gms.ads.internal.signals.ISignalGenerator");
    }

    @Override
    public final void initAds(CallbackPayload payload, AdParcel adParcel, SignalCallback signalCallback) throws RemoteException {
        // The wrapped context, the ad parcel and the callback are written in this order; swapping
        // two writes would make the stub read the wrong types.
        Parcel request = obtainRequest();
        ParcelUtil.writeInterface(request, payload);
        ParcelUtil.writeParcelable(request, adParcel);
        ParcelUtil.writeInterface(request, signalCallback);
        transactAndRead(request, 1);
    }

    @Override
    public final void pause(CallbackPayload payload) throws RemoteException {
        Parcel request = obtainRequest();
        ParcelUtil.writeInterface(request, payload);
        transactAndRead(request, 2);
    }

    @Override
    public final void getInterstitialSignals(List list, CallbackPayload payload, SignalsCallback signalsCallback) throws RemoteException {
        transactSignals(5, list, payload, signalsCallback);
    }

    @Override
    public final void getBannerSignals(List list, CallbackPayload payload, SignalsCallback signalsCallback) throws RemoteException {
        transactSignals(6, list, payload, signalsCallback);
    }

    @Override
    public final void setAppInfo(ViewMapParcelable viewMapParcelable) throws RemoteException {
        Parcel request = obtainRequest();
        ParcelUtil.writeParcelable(request, viewMapParcelable);
        transactAndRead(request, 7);
    }

    @Override
    public final void destroy(CallbackPayload payload) throws RemoteException {
        Parcel request = obtainRequest();
        ParcelUtil.writeInterface(request, payload);
        transactAndRead(request, 8);
    }

    @Override
    public final void getRewardedSignals(List list, CallbackPayload payload, SignalsCallback signalsCallback) throws RemoteException {
        transactSignals(9, list, payload, signalsCallback);
    }

    @Override
    public final void getNativeSignals(List list, CallbackPayload payload, SignalsCallback signalsCallback) throws RemoteException {
        transactSignals(10, list, payload, signalsCallback);
    }

    /** The URI list, the wrapped context and the callback, in the order the stub reads them. */
    private void transactSignals(int code, List list, CallbackPayload payload, SignalsCallback signalsCallback) throws RemoteException {
        Parcel request = obtainRequest();
        // The list is written first with writeTypedList, so its elements must be Parcelable
        // objects; the stub reads it before the two interfaces.
        request.writeTypedList(list);
        ParcelUtil.writeInterface(request, payload);
        ParcelUtil.writeInterface(request, signalsCallback);
        transactAndRead(request, code);
    }
}
