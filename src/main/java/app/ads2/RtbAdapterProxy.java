/*
 * Binder proxy for the remote RTB adapter interface. Each method packs its arguments into a
 * request parcel from obtainRequest and sends it under a fixed transaction code; the write order
 * is part of the wire contract, so reordering writes changes what the remote side reads. Methods
 * with no result go through transactAndRead, while methods with a result use transactForReply,
 * read the value from the returned reply and recycle that reply themselves. Boolean results travel
 * as an int, where any non-zero value means true.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzdp;
import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

import wrapper.CallbackPayload;

public final class RtbAdapterProxy extends RemoteProxy implements AdServiceProxy
{
    public RtbAdapterProxy(IBinder binder)
    {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter");
    }

    @Override
    public final void loadNativeAdFull(String placementId, String remoteUrl, zzl adRequest, CallbackPayload callbackPayload, NativeAdListener2 cb, AdServiceCallback adserviceCallback, AdErrorListener errcb) throws RemoteException
    {
        // Code 22 carries seven arguments: two strings, the request parcelable, three binder
        // interfaces, and errcb written as a parcelable last.
        Parcel data = obtainRequest();
        data.writeString(placementId);
        data.writeString(remoteUrl);
        ParcelUtil.writeParcelable(data, adRequest);
        ParcelUtil.writeBinderInterface(data, callbackPayload);
        ParcelUtil.writeBinderInterface(data, cb);
        ParcelUtil.writeBinderInterface(data, adserviceCallback);
        ParcelUtil.writeParcelable(data, errcb);
        transactAndRead(data, 22);
    }

    @Override
    public final void loadInterstitialAd(String placementId, String remoteUrl, zzl adrequest, CallbackPayload callbackPayload, InterstitialListener2 iadlistener, AdServiceCallback servicecallback) throws RemoteException {
        // Code 20; the argument layout is identical to loadInterstitialAdWithSignals, which uses
        // code 16, so the code alone selects which remote method runs.
        final Parcel parcel = this.obtainRequest();
        parcel.writeString(placementId);
        parcel.writeString(remoteUrl);
        ParcelUtil.writeParcelable(parcel, adrequest);
        ParcelUtil.writeBinderInterface(parcel, callbackPayload);
        ParcelUtil.writeBinderInterface(parcel, iadlistener);
        ParcelUtil.writeBinderInterface(parcel, servicecallback);
        this.transactAndRead(parcel, 20);
    }

    @Override
    public final void loadNativeMapperAd(String placementId, String remoteUrl, zzl adrequest, CallbackPayload callbackPayload, NativeAdMapper admapper, AdServiceCallback servicecallback, zzq adsize) throws RemoteException {
        // Code 13, with the ad size written last, after the callbacks; loadNativeMapperAdAlt sends
        // the same layout under code 21.
        final Parcel parcel = this.obtainRequest();
        parcel.writeString(placementId);
        parcel.writeString(remoteUrl);
        ParcelUtil.writeParcelable(parcel, adrequest);
        ParcelUtil.writeBinderInterface(parcel, callbackPayload);
        ParcelUtil.writeBinderInterface(parcel, admapper);
        ParcelUtil.writeBinderInterface(parcel, servicecallback);
        ParcelUtil.writeParcelable(parcel, adsize);
        this.transactAndRead(parcel, 13);
    }

    @Override
    public final void loadInterstitialAdWithSignals(String placementId, String remoteUrl, zzl adrequest, CallbackPayload callbackPayload, InterstitialListener2 iadlistener, AdServiceCallback servicecallback) throws RemoteException {
        // Shares the loadInterstitialAd layout, so swapping codes 16 and 20 would route requests
        // to the other remote method without any error.
        final Parcel parcel = this.obtainRequest();
        parcel.writeString(placementId);
        parcel.writeString(remoteUrl);
        ParcelUtil.writeParcelable(parcel, adrequest);
        ParcelUtil.writeBinderInterface(parcel, callbackPayload);
        ParcelUtil.writeBinderInterface(parcel, iadlistener);
        ParcelUtil.writeBinderInterface(parcel, servicecallback);
        this.transactAndRead(parcel, 16);
    }

    @Override
    public final void setSignalKey(String signalKey) throws RemoteException {
        // Code 19 sends only the key string; a null key is written as a null string by
        // Parcel.writeString.
        final Parcel parcel = this.obtainRequest();
        parcel.writeString(signalKey);
        this.transactAndRead(parcel, 19);
    }

    @Override
    public final boolean isInitialized(CallbackPayload callbackPayload) throws RemoteException {
        // Code 24 sends only the payload binder and returns the reply's int as a boolean: 0 gives
        // false, and 1 or any other non-zero value gives true.
        final Parcel parcel = this.obtainRequest();
        ParcelUtil.writeBinderInterface(parcel, callbackPayload);
        final Parcel transactForReply = this.transactForReply(parcel, 24);
        final boolean result = transactForReply.readInt() != 0;
        transactForReply.recycle();
        return result;
    }

    @Override
    public final boolean canShow(CallbackPayload callbackPayload) throws RemoteException {
        // Code 17; it has the same payload-in, boolean-out shape as isInitialized and hasAdLoaded,
        // which use codes 24 and 15.
        final Parcel parcel = this.obtainRequest();
        ParcelUtil.writeBinderInterface(parcel, callbackPayload);
        final Parcel transactForReply = this.transactForReply(parcel, 17);
        final boolean result = transactForReply.readInt() != 0;
        transactForReply.recycle();
        return result;
    }

    @Override
    public final void loadAppEventAd(String placementId, String remoteUrl, zzl adrequest, CallbackPayload callbackPayload, AppEventListener2 appevcb, AdServiceCallback servicecallback) throws RemoteException {
        // Code 23, the common six-argument load layout with an app-event listener in the listener
        // slot.
        final Parcel parcel = this.obtainRequest();
        parcel.writeString(placementId);
        parcel.writeString(remoteUrl);
        ParcelUtil.writeParcelable(parcel, adrequest);
        ParcelUtil.writeBinderInterface(parcel, callbackPayload);
        ParcelUtil.writeBinderInterface(parcel, appevcb);
        ParcelUtil.writeBinderInterface(parcel, servicecallback);
        this.transactAndRead(parcel, 23);
    }

    @Override
    public final void initialize(CallbackPayload callbackPayload, String placementId, Bundle init_arg, Bundle info, zzq adsize, RewardedAdListener rewcb) throws RemoteException {
        // Code 1 uses its own order, with the payload binder first and the listener last, unlike
        // the load calls, which start with the two strings.
        final Parcel obtainRequest = this.obtainRequest();
        ParcelUtil.writeBinderInterface(obtainRequest, callbackPayload);
        obtainRequest.writeString(placementId);
        ParcelUtil.writeParcelable(obtainRequest, init_arg);
        ParcelUtil.writeParcelable(obtainRequest, info);
        ParcelUtil.writeParcelable(obtainRequest, adsize);
        ParcelUtil.writeBinderInterface(obtainRequest, rewcb);
        this.transactAndRead(obtainRequest, 1);
    }

    @Override
	public final void loadNativeAd(String placementId, String remoteUrl, zzl adrequest, CallbackPayload callbackPayload, NativeAdListener2 callback, AdServiceCallback servicecallback) throws RemoteException {
        // Code 18; loadNativeAdFull (code 22) extends this layout with one more trailing argument.
        final Parcel parcel = this.obtainRequest();
        parcel.writeString(placementId);
        parcel.writeString(remoteUrl);
        ParcelUtil.writeParcelable(parcel, adrequest);
        ParcelUtil.writeBinderInterface(parcel, callbackPayload);
        ParcelUtil.writeBinderInterface(parcel, callback);
        ParcelUtil.writeBinderInterface(parcel, servicecallback);
        this.transactAndRead(parcel, 18);
    }

    @Override
    public final void loadBannerAd(String placementId, String remoteUrl, zzl adrequest, CallbackPayload callbackPayload, BannerListener2 banneradlistener, AdServiceCallback servicecallback) throws RemoteException {
        // Code 14, the standard load layout with a banner listener.
        final Parcel parcel = this.obtainRequest();
        parcel.writeString(placementId);
        parcel.writeString(remoteUrl);
        ParcelUtil.writeParcelable(parcel, adrequest);
        ParcelUtil.writeBinderInterface(parcel, callbackPayload);
        ParcelUtil.writeBinderInterface(parcel, banneradlistener);
        ParcelUtil.writeBinderInterface(parcel, servicecallback);
        this.transactAndRead(parcel, 14);
    }

    @Override
    public final void loadNativeMapperAdAlt(String placementId, String remoteUrl, zzl adrequest, CallbackPayload callbackPayload, NativeAdMapper admapper, AdServiceCallback servicecallback, zzq adSize) throws RemoteException {
        // The writes are identical to loadNativeMapperAd and only codes 13 and 21 tell the two
        // apart, so keep both in step if the argument list changes.
        final Parcel obtainRequest = this.obtainRequest();
        obtainRequest.writeString(placementId);
        obtainRequest.writeString(remoteUrl);
        ParcelUtil.writeParcelable(obtainRequest, adrequest);
        ParcelUtil.writeBinderInterface(obtainRequest, callbackPayload);
        ParcelUtil.writeBinderInterface(obtainRequest, admapper);
        ParcelUtil.writeBinderInterface(obtainRequest, servicecallback);
        ParcelUtil.writeParcelable(obtainRequest, adSize);
        this.transactAndRead(obtainRequest, 21);
    }

    @Override
    public final boolean hasAdLoaded(CallbackPayload callbackPayload) throws RemoteException {
        // Code 15; one int is read from the reply, and a non-zero value means loaded.
        final Parcel parcel = this.obtainRequest();
        ParcelUtil.writeBinderInterface(parcel, callbackPayload);
        final Parcel transactForReply = this.transactForReply(parcel, 15);
        final boolean result = transactForReply.readInt() != 0;
        transactForReply.recycle();
        return result;
    }

    @Override
	public final zzdq getInitializer() throws RemoteException {
        // Code 5 sends an empty request; the reply holds a strong binder that zzdp.zzb returns as
        // a zzdq before the reply is recycled.
        final Parcel transactForReply = this.transactForReply(this.obtainRequest(), 5);
        final zzdq initializer = zzdp.zzb(transactForReply.readStrongBinder());
        transactForReply.recycle();
        return initializer;
    }

    /**
     * Code 2, and getLatestAdResponse uses code 3. Both read the same Version reply with no
     * arguments sent.
     */
    @Override
	public final Version getAdResponse() throws RemoteException {
        final Parcel transactForReply = this.transactForReply(this.obtainRequest(), 2);
        // The Version is read out before recycle, because the reply parcel must not be used after
        // it is recycled.
        final Version response = (Version) ParcelUtil.readParcelable(transactForReply, Version.CREATOR);
        transactForReply.recycle();
        return response;
    }

    @Override
    public final Version getLatestAdResponse() throws RemoteException {
        final Parcel transactForReply = this.transactForReply(this.obtainRequest(), 3);
        final Version response = (Version) ParcelUtil.readParcelable(transactForReply, Version.CREATOR);
        transactForReply.recycle();
        return response;
    }
}
