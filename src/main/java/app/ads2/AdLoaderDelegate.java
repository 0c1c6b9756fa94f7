/*
 * Declares the binder contract through which an ad adapter is driven: callers pass a
 * CallbackPayload together with request data (zzl, and zzq for banner and app-open formats) and an
 * ad unit id to a load method. Results come back through the AdServiceCallback or
 * RemoteSignalCallbacks object the caller supplies, and a matching show method displays the ad.
 * Every method throws RemoteException because the interface extends IInterface, so each call may
 * cross a process boundary.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

import java.util.ArrayList;
import java.util.List;

import wrapper.CallbackPayload;

// Remote interface of an ad adapter: loading, showing and lifecycle calls.
public interface AdLoaderDelegate extends IInterface {

    /**
     * Unlike the load methods, this takes RemoteSignalCallbacks rather than an AdServiceCallback,
     * plus a raw List whose element type is not fixed here.
     */
    void initialize(CallbackPayload wrapper, RemoteSignalCallbacks callbackData, List list2) throws RemoteException;

    void loadAdLegacy(CallbackPayload wrapper, zzl request, String adUnitId, AdServiceCallback callbacks) throws RemoteException;

    void loadInterstitialAd(CallbackPayload wrapper, zzl request, String adUnitId, AdServiceCallback callbacks) throws RemoteException;

    /**
     * Banner and app-open loads differ from the others by taking the zzq request info as well as
     * an adapterData string.
     */
    void loadBannerAd(CallbackPayload wrapper, zzq requestInfo, zzl request, String adUnitId, String adapterData, AdServiceCallback callbacks) throws RemoteException;

    void loadAppOpenAd(CallbackPayload wrapper, zzq requestInfo, zzl request, String adUnitId, String adapterData, AdServiceCallback callbacks) throws RemoteException;

    void loadNativeAd(CallbackPayload wrapper, zzl request, String adUnitId, AdServiceCallback callbacks) throws RemoteException;

    /**
     * The only load that also takes an AdErrorListener and a raw ArrayList of native formats.
     */
    void loadNativeAdWithOptions(CallbackPayload wrapper, zzl request, String adUnitId, String adapterData, AdServiceCallback callbacks, AdErrorListener errorListener, ArrayList nativeAdFormats) throws RemoteException;

    void loadRewardedAd(CallbackPayload wrapper, zzl request, String adUnitId, String adapterData, AdServiceCallback callbacks) throws RemoteException;

    /**
     * Reports through RemoteSignalCallbacks and takes no adapterData string, unlike
     * loadRewardedAd.
     */
    void loadRewardedInterstitial(CallbackPayload wrapper, zzl request, RemoteSignalCallbacks callbackData, String adUnitId) throws RemoteException;

    /**
     * Takes only the request and ad unit id; no payload or callback object is passed with this
     * call.
     */
    void loadAd(zzl request, String adUnitId) throws RemoteException;

    void resume() throws RemoteException;

    void setImmersive(boolean z) throws RemoteException;

    void setContext(CallbackPayload wrapper) throws RemoteException;

    void pause() throws RemoteException;

    void showAd(CallbackPayload wrapper) throws RemoteException;

    void showRewardedAd(CallbackPayload wrapper) throws RemoteException;

    void showAppOpenAd(CallbackPayload wrapper) throws RemoteException;

    void destroy() throws RemoteException;

    InterscrollerAdCallback getInterscrollerAdCallback() throws RemoteException;

    /**
     * This method and getSdkVersionInfo both return Version.
     */
    Version getSdkVersion() throws RemoteException;

    /**
     * Returns zzdq, not the Version type used by the other version getters.
     */
    zzdq getAdapterVersion() throws RemoteException;

    Version getSdkVersionInfo() throws RemoteException;

    Info getInfo() throws RemoteException;

    boolean isReady() throws RemoteException;

    void initializeAdapter() throws RemoteException;

    boolean isLoading() throws RemoteException;

    AdapterResponse getAdapterResponse() throws RemoteException;

    void handleCatch() throws RemoteException;

    CallbackPayload getWrappedView() throws RemoteException;

    VideoController2 getVideoController() throws RemoteException;

    void startPrivateSession(CallbackPayload wrapper, OverlayCallback overlayCallback, List sessionDataList) throws RemoteException;
}
