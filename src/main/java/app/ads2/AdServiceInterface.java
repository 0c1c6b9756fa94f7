/*
 * Declares the calls a mediation adapter answers across a binder; every method declares
 * RemoteException, so a caller must handle a failed remote call on each one. Most calls take a
 * CallbackPayload first, and the load calls pair a request parcel (zzl) with one or two strings
 * and a callback.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

import wrapper.CallbackPayload;

import java.util.ArrayList;
import java.util.List;

/**
 * A mediation adapter seen through a binder (IMediationAdapter): the load, show and lifecycle
 * calls and the getters of its mappers and versions. MediationAdapterProxy is the remote side's
 * proxy; CheckedAdWrapper and AdSignalsService hand it around.
 */
public interface AdServiceInterface extends IInterface {
    /**
     * Same parameter shape as startPrivateSession: a CallbackPayload, an OverlayCallback and a
     * List.
     */
    void initialize(CallbackPayload callbackPayload, OverlayCallback remoteSignalCallbacks, List list) throws RemoteException;

    void pause(CallbackPayload callbackPayload) throws RemoteException;

    void requestBanner(zzl requestParcel, String str) throws RemoteException;

    void loadRewardedAd(CallbackPayload callbackPayload, zzl requestParcel, String str, String str2, AdServiceCallback adServiceCallback) throws RemoteException;

    /**
     * One of only two load calls that also take a size parcel (zzq), placed before the request;
     * loadAppOpenAd is the other.
     */
    void loadBannerAd(CallbackPayload callbackPayload, zzq sizeParcel, zzl requestParcel, String str, String str2, AdServiceCallback adServiceCallback) throws RemoteException;

    void resume(CallbackPayload callbackPayload) throws RemoteException;

    void loadInterstitialAd(CallbackPayload callbackPayload, zzl requestParcel, String str, AdServiceCallback adServiceCallback) throws RemoteException;

    void loadNativeAd(CallbackPayload callbackPayload, zzl requestParcel, String str, AdServiceCallback adServiceCallback) throws RemoteException;

    void destroy() throws RemoteException;

    void release() throws RemoteException;

    void handleCatch() throws RemoteException;

    void loadAppOpenAd(CallbackPayload callbackPayload, zzq sizeParcel, zzl requestParcel, String str, String str2, AdServiceCallback adServiceCallback) throws RemoteException;

    /**
     * The only load call that, besides its AdServiceCallback, also takes an AdErrorListener and an
     * ArrayList.
     */
    void loadNativeAdWithOptions(CallbackPayload callbackPayload, zzl requestParcel, String str, String str2, AdServiceCallback adServiceCallback, AdErrorListener adErrorListener, ArrayList arrayList) throws RemoteException;

    void initializeAdapter() throws RemoteException;

    void setContext(CallbackPayload callbackPayload) throws RemoteException;

    void startPrivateSession(CallbackPayload callbackPayload, OverlayCallback overlayCallback, List list) throws RemoteException;

    void loadAdLegacy(CallbackPayload callbackPayload, zzl requestParcel, String str, AdServiceCallback adServiceCallback) throws RemoteException;

    /**
     * Unlike the other load calls it takes RemoteSignalCallbacks instead of an AdServiceCallback
     * and puts its string last.
     */
    void loadRewardedInterstitial(CallbackPayload callbackPayload, zzl requestParcel, RemoteSignalCallbacks remoteSignalCallbacks, String str) throws RemoteException;

    void showAd(CallbackPayload callbackPayload) throws RemoteException;

    void setImmersive(boolean z) throws RemoteException;

    void enableDebug() throws RemoteException;

    boolean isLoading() throws RemoteException;

    boolean isReady() throws RemoteException;

    VideoController2 getInfo() throws RemoteException;

    AdapterResponse getAdapterResponse() throws RemoteException;

    zzdq getAdapterVersion() throws RemoteException;

    InterscrollerAdCallback getVideoController() throws RemoteException;

    Info getVersionInfo() throws RemoteException;

    /**
     * This and getSdkVersionInfo both return a Version.
     */
    Version getSdkVersion() throws RemoteException;

    Version getSdkVersionInfo() throws RemoteException;

    /**
     * Returns a CallbackPayload, the same wrapper type the other calls take as an argument.
     */
    CallbackPayload getWrappedView() throws RemoteException;
}
