package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

import wrapper.CallbackPayload;

/**
 * The IBannerCallback binder interface an RTB adapter reports a banner load to (RtbAdapterProxy
 * code 14; BannerRtbCallbackStub serves it): 1 the banner view, 2 a failure message, 3 an AdError,
 * 4 an interscroller ad.
 */
public interface BannerListener2 extends IInterface {
    void onViewReady(CallbackPayload bannerView) throws RemoteException;

    void onError(String message) throws RemoteException;

    void onAdClosed(zze adError) throws RemoteException;

    void onLoaded(InterscrollerAdCallback interscrollerAd) throws RemoteException;
}
