/*
 * Server side of a Binder interface: onUnknownTransaction decodes each transaction code into a
 * call on an abstract method that a subclass implements, such as initAds, pause, destroy,
 * setAppInfo or one of four signal getters. asInterface is the client entry point; it returns the
 * in-process object when there is one and otherwise a SignalGeneratorProxy around the binder. Each
 * case reads its arguments in a fixed order, calls ParcelUtil.checkEnd, invokes the method and
 * then writes a no-exception reply header.
 */
package app.ads2;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

import wrapper.CallbackPayload;

/**
 * Binder stub for com.google.android.gms.ads.internal.signals.ISignalGenerator.
 */
public abstract class SignalGeneratorStub extends BinderStub implements IAdSignalService {
    public SignalGeneratorStub() {
        super("com.google.android.gms.ads.internal.signals.ISignalGenerator");
    }

    /**
     * Converts IBinder to service interface.
     */
    public static IAdSignalService asInterface(IBinder binder) {
        // A null binder gives null rather than a proxy, so callers must check the result.
        if (binder == null) {
            return null;
        }

        // queryLocalInterface returns the local object only when the binder lives in this process
        // under the same descriptor; a remote binder gets wrapped in SignalGeneratorProxy.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGenerator");
        if (local instanceof IAdSignalService) {
            return (IAdSignalService) local;
        } else {
            return new SignalGeneratorProxy(binder);
        }
    }

    @Override
    public final boolean onUnknownTransaction(int txId, Parcel in, Parcel out) throws RemoteException {
        // Dispatches an incoming transaction by its code; unknown codes return false.
        SignalCallback callback;

        switch (txId) {
            case 1: {
                // Arguments are read in the order the sender wrote them: context binder, AdParcel,
                // then callback binder; reading them in any other order would misread the parcel.
                CallbackPayload contextToken = wrapper.CallbackPayload.Stub.asInterface(in.readStrongBinder());
                AdParcel adParcel = (AdParcel) ParcelUtil.readParcelable(in, AdParcel.CREATOR);
                IBinder callbackBinder = in.readStrongBinder();

                // A null callback binder is allowed and reaches initAds as a null callback.
                if (callbackBinder != null) {
                    // This makes the same local-or-proxy choice as asInterface, inline for the
                    // callback descriptor.
                    IInterface iface = callbackBinder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalCallback");
                    callback = iface instanceof SignalCallback
                            ? (SignalCallback) iface
                            : new SignalCallbackProxy(callbackBinder);
                } else {
                    callback = null;
                }

                ParcelUtil.checkEnd(in);
                initAds(contextToken, adParcel, callback);
                // writeNoException is reached only if the implementation returned normally, so an
                // exception from initAds propagates out of this method instead.
                out.writeNoException();
                return true;
            }

            case 2: {
                CallbackPayload contextToken = wrapper.CallbackPayload.Stub.asInterface(in.readStrongBinder());
                ParcelUtil.checkEnd(in);
                pause(contextToken);
                out.writeNoException();
                return true;
            }

            case 3: {
                // Codes 3 and 4 read and drop their binder arguments, call no implementation
                // method, and reply with the no-exception header followed by ParcelUtil.writeEmpty
                // for null.
                wrapper.CallbackPayload.Stub.asInterface(in.readStrongBinder());
                wrapper.CallbackPayload.Stub.asInterface(in.readStrongBinder());
                ParcelUtil.checkEnd(in);
                out.writeNoException();
                ParcelUtil.writeEmpty(out, null);
                return true;
            }

            case 4: {
                wrapper.CallbackPayload.Stub.asInterface(in.readStrongBinder());
                ParcelUtil.checkEnd(in);
                out.writeNoException();
                ParcelUtil.writeEmpty(out, null);
                return true;
            }

            case 5: {
                // Codes 5, 6, 9 and 10 share one layout: a Uri list, a context binder and a
                // callback binder. They differ only in the signal getter they call: interstitial,
                // banner, rewarded or native.
                ArrayList parcelables = in.createTypedArrayList(Uri.CREATOR);
                CallbackPayload contextToken = wrapper.CallbackPayload.Stub.asInterface(in.readStrongBinder());
                // Every signal getter case converts its callback through
                // UpdateUrlsCallbackStub.asInterface.
                SignalsCallback signalsCallback = UpdateUrlsCallbackStub.asInterface(in.readStrongBinder());
                ParcelUtil.checkEnd(in);
                getInterstitialSignals(parcelables, contextToken, signalsCallback);
                out.writeNoException();
                return true;
            }

            case 6: {
                ArrayList requestIds = in.createTypedArrayList(Uri.CREATOR);
                CallbackPayload contextToken = wrapper.CallbackPayload.Stub.asInterface(in.readStrongBinder());
                SignalsCallback signalsCallback = UpdateUrlsCallbackStub.asInterface(in.readStrongBinder());
                ParcelUtil.checkEnd(in);
                getBannerSignals(requestIds, contextToken, signalsCallback);
                out.writeNoException();
                return true;
            }

            case 7: {
                // Code 7 carries a single ViewMapParcelable and passes it straight to setAppInfo.
                ViewMapParcelable viewMap = (ViewMapParcelable) ParcelUtil.readParcelable(in, ViewMapParcelable.CREATOR);
                ParcelUtil.checkEnd(in);
                setAppInfo(viewMap);
                out.writeNoException();
                return true;
            }

            case 8: {
                CallbackPayload contextToken = wrapper.CallbackPayload.Stub.asInterface(in.readStrongBinder());
                ParcelUtil.checkEnd(in);
                destroy(contextToken);
                out.writeNoException();
                return true;
            }

            case 9: {
                ArrayList signalUrls = in.createTypedArrayList(Uri.CREATOR);
                CallbackPayload contextToken = wrapper.CallbackPayload.Stub.asInterface(in.readStrongBinder());
                SignalsCallback signalsCallback = UpdateUrlsCallbackStub.asInterface(in.readStrongBinder());
                ParcelUtil.checkEnd(in);
                getRewardedSignals(signalUrls, contextToken, signalsCallback);
                out.writeNoException();
                return true;
            }

            case 10: {
                ArrayList requestIds = in.createTypedArrayList(Uri.CREATOR);
                CallbackPayload contextToken = wrapper.CallbackPayload.Stub.asInterface(in.readStrongBinder());
                SignalsCallback requestsCallback = UpdateUrlsCallbackStub.asInterface(in.readStrongBinder());
                ParcelUtil.checkEnd(in);
                getNativeSignals(requestIds, contextToken, requestsCallback);
                out.writeNoException();
                return true;
            }

            default:
                return false;
        }
    }
}
