/*
 * Every load call starts with the same four arguments (placementId, remoteUrl, the zzl request and
 * a CallbackPayload), followed by a listener for its format and an AdServiceCallback. Every method
 * declares RemoteException, so each call can fail on the binder.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

import wrapper.CallbackPayload;

/**
 * The IRtbAdapter binder interface: initialize an RTB adapter with its signals callback, load each
 * ad format for a bid response, and read the adapter's and its SDK's versions.
 */
public interface AdServiceProxy extends IInterface {
    /**
     * Same as loadNativeAd but with an AdErrorListener added after the AdServiceCallback.
     */
    void loadNativeAdFull(String placementId, String remoteUrl, zzl adRequest, CallbackPayload callbackPayload, NativeAdListener2 cb, AdServiceCallback adserviceCallback, AdErrorListener errcb) throws RemoteException;

    void loadInterstitialAd(String placementId, String remoteUrl, zzl adrequest, CallbackPayload callbackPayload, InterstitialListener2 iadlistener, AdServiceCallback servicecallback) throws RemoteException;

    /**
     * Takes the same arguments in the same order as loadNativeMapperAdAlt, including the trailing
     * size parcel.
     */
    void loadNativeMapperAd(String placementId, String remoteUrl, zzl adrequest, CallbackPayload callbackPayload, NativeAdMapper admapper, AdServiceCallback servicecallback, zzq adsize) throws RemoteException;

    /**
     * Same signature as loadInterstitialAd.
     */
    void loadInterstitialAdWithSignals(String placementId, String remoteUrl, zzl adrequest, CallbackPayload callbackPayload, InterstitialListener2 iadlistener, AdServiceCallback servicecallback) throws RemoteException;

    void setSignalKey(String signalKey) throws RemoteException;

    /**
     * isInitialized, canShow and hasAdLoaded each take only the CallbackPayload and return a
     * boolean.
     */
    boolean isInitialized(CallbackPayload callbackPayload) throws RemoteException;

    boolean canShow(CallbackPayload callbackPayload) throws RemoteException;

    void loadAppEventAd(String placementId, String remoteUrl, zzl adrequest, CallbackPayload callbackPayload, AppEventListener2 appevcb, AdServiceCallback servicecallback) throws RemoteException;

    /**
     * Unlike the load calls it takes the CallbackPayload first, then two Bundles and a size
     * parcel, and reports through a RewardedAdListener.
     */
    void initialize(CallbackPayload callbackPayload, String placementId, Bundle init_arg, Bundle info, zzq adsize, RewardedAdListener rewcb) throws RemoteException;

    void loadNativeAd(String placementId, String remoteUrl, zzl adrequest, CallbackPayload callbackPayload, NativeAdListener2 callback, AdServiceCallback servicecallback) throws RemoteException;

    void loadBannerAd(String placementId, String remoteUrl, zzl adrequest, CallbackPayload callbackPayload, BannerListener2 banneradlistener, AdServiceCallback servicecallback) throws RemoteException;

    void loadNativeMapperAdAlt(String placementId, String remoteUrl, zzl adrequest, CallbackPayload callbackPayload, NativeAdMapper admapper, AdServiceCallback servicecallback, zzq adSize) throws RemoteException;

    boolean hasAdLoaded(CallbackPayload callbackPayload) throws RemoteException;

    zzdq getInitializer() throws RemoteException;

    /**
     * This and getLatestAdResponse both return a Version.
     */
    Version getAdResponse() throws RemoteException;

    Version getLatestAdResponse() throws RemoteException;
}
