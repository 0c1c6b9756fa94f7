/*
 * Client-side Binder proxy that turns each adapter call into a Parcel transaction on a remote
 * IMediationAdapter object. Every method obtains a request parcel, writes its arguments in a fixed
 * order and sends it under an integer transaction code. The remote stub must read the same fields
 * in the same order under the same code, so reordering writes or changing a code silently shifts
 * or misroutes data. Calls without a result go through transactAndRead, while the getters use
 * transactForReply and read their result from the reply parcel. Returned binders become either the
 * in-process object or a new proxy, depending on whether the remote object lives in this process.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzdp;
import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

import wrapper.CallbackPayload;

import java.util.ArrayList;
import java.util.List;

/** Binder proxy for the {@code IMediationAdapter} interface. */
public final class MediationAdapterProxy extends RemoteProxy implements AdServiceInterface {

  /**
   * Code 23 writes the callback payload and the overlay callback as binders, then the string list;
   * writeStringList writes a length prefix before the strings, with -1 for a null list, so null
   * and empty lists stay distinct on the remote side.
   */
  @Override
  public final void initialize(
      CallbackPayload callbackPayload,
      OverlayCallback remoteSignalCallbacks,
      List list)
      throws RemoteException {
    Parcel obtainRequest = obtainRequest();
    ParcelUtil.writeStrongInterface(obtainRequest, callbackPayload);
    ParcelUtil.writeStrongInterface(obtainRequest, remoteSignalCallbacks);
    obtainRequest.writeStringList(list);
    transactAndRead(obtainRequest, 23);
  }

  /**
   * Code 30 carries only the payload binder; pause, resume (37), setContext (21) and showAd (39)
   * share this one-argument layout and differ only in their code.
   */
  @Override
  public final void pause(CallbackPayload callbackPayload) throws RemoteException {
    Parcel obtainRequest = obtainRequest();
    ParcelUtil.writeStrongInterface(obtainRequest, callbackPayload);
    transactAndRead(obtainRequest, 30);
  }

  /**
   * Code 11 sends the request parcelable followed by the string; unlike the load calls it writes
   * no payload or callback binder.
   */
  @Override
  public final void requestBanner(zzl requestParcel, String str) throws RemoteException {
    Parcel obtainRequest = obtainRequest();
    ParcelUtil.writeParcelable(obtainRequest, requestParcel);
    obtainRequest.writeString(str);
    transactAndRead(obtainRequest, 11);
  }

  /**
   * Code 7 writes payload, request, two strings, then callback. Swapping the two String arguments
   * would not fail locally because both are plain strings, but the remote side would read them in
   * each other's roles.
   */
  @Override
  public final void loadRewardedAd(
      CallbackPayload callbackPayload,
      zzl requestParcel,
      String str,
      String str2,
      AdServiceCallback adServiceCallback)
      throws RemoteException {
    Parcel obtainRequest = obtainRequest();
    ParcelUtil.writeStrongInterface(obtainRequest, callbackPayload);
    ParcelUtil.writeParcelable(obtainRequest, requestParcel);
    obtainRequest.writeString(str);
    obtainRequest.writeString(str2);
    ParcelUtil.writeStrongInterface(obtainRequest, adServiceCallback);
    transactAndRead(obtainRequest, 7);
  }

  /**
   * Code 35 uses the same layout as loadAppOpenAd (code 6): payload, size parcel, request parcel,
   * two strings, callback; only the code tells the remote side which call it is.
   */
  @Override
  public final void loadBannerAd(
      CallbackPayload callbackPayload,
      zzq sizeParcel,
      zzl requestParcel,
      String str,
      String str2,
      AdServiceCallback adServiceCallback)
      throws RemoteException {
    Parcel obtainRequest = obtainRequest();
    ParcelUtil.writeStrongInterface(obtainRequest, callbackPayload);
    ParcelUtil.writeParcelable(obtainRequest, sizeParcel);
    ParcelUtil.writeParcelable(obtainRequest, requestParcel);
    obtainRequest.writeString(str);
    obtainRequest.writeString(str2);
    ParcelUtil.writeStrongInterface(obtainRequest, adServiceCallback);
    transactAndRead(obtainRequest, 35);
  }

  @Override
  public final void resume(CallbackPayload callbackPayload) throws RemoteException {
    Parcel obtainRequest = obtainRequest();
    ParcelUtil.writeStrongInterface(obtainRequest, callbackPayload);
    transactAndRead(obtainRequest, 37);
  }

  /**
   * Codes 38 here, 28 in loadNativeAd and 32 in loadAdLegacy all send payload, request, one string
   * and callback in identical layouts, so the code alone decides which remote method runs.
   */
  @Override
  public final void loadInterstitialAd(
      CallbackPayload callbackPayload,
      zzl requestParcel,
      String str,
      AdServiceCallback adServiceCallback)
      throws RemoteException {
    Parcel obtainRequest = obtainRequest();
    ParcelUtil.writeStrongInterface(obtainRequest, callbackPayload);
    ParcelUtil.writeParcelable(obtainRequest, requestParcel);
    obtainRequest.writeString(str);
    ParcelUtil.writeStrongInterface(obtainRequest, adServiceCallback);
    transactAndRead(obtainRequest, 38);
  }

  @Override
  public final void loadNativeAd(
      CallbackPayload callbackPayload,
      zzl requestParcel,
      String str,
      AdServiceCallback adServiceCallback)
      throws RemoteException {
    Parcel obtainRequest = obtainRequest();
    ParcelUtil.writeStrongInterface(obtainRequest, callbackPayload);
    ParcelUtil.writeParcelable(obtainRequest, requestParcel);
    obtainRequest.writeString(str);
    ParcelUtil.writeStrongInterface(obtainRequest, adServiceCallback);
    transactAndRead(obtainRequest, 28);
  }

  /**
   * The binder and the interface descriptor string are handed to RemoteProxy, and every call below
   * is sent through that binder.
   */
  public MediationAdapterProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapter");
  }

  /**
   * Codes 4, 5, 12, 9 and 8 (destroy, release, handleCatch, initializeAdapter, enableDebug) send a
   * request with no arguments; only the code differs.
   */
  @Override
  public final void destroy() throws RemoteException {
    transactAndRead(obtainRequest(), 4);
  }

  @Override
  public final void release() throws RemoteException {
    transactAndRead(obtainRequest(), 5);
  }

  @Override
  public final void handleCatch() throws RemoteException {
    transactAndRead(obtainRequest(), 12);
  }

  @Override
  public final void loadAppOpenAd(
      CallbackPayload callbackPayload,
      zzq sizeParcel,
      zzl requestParcel,
      String str,
      String str2,
      AdServiceCallback adServiceCallback)
      throws RemoteException {
    Parcel obtainRequest = obtainRequest();
    ParcelUtil.writeStrongInterface(obtainRequest, callbackPayload);
    ParcelUtil.writeParcelable(obtainRequest, sizeParcel);
    ParcelUtil.writeParcelable(obtainRequest, requestParcel);
    obtainRequest.writeString(str);
    obtainRequest.writeString(str2);
    ParcelUtil.writeStrongInterface(obtainRequest, adServiceCallback);
    transactAndRead(obtainRequest, 6);
  }

  /**
   * Code 14 is the only load call that appends an extra listener, written as a Parcelable rather
   * than as a binder, followed by a string list; the list goes last, so the remote side reads it
   * after the listener.
   */
  @Override
  public final void loadNativeAdWithOptions(
      CallbackPayload callbackPayload,
      zzl requestParcel,
      String str,
      String str2,
      AdServiceCallback adServiceCallback,
      AdErrorListener adErrorListener,
      ArrayList arrayList)
      throws RemoteException {
    Parcel obtainRequest = obtainRequest();
    ParcelUtil.writeStrongInterface(obtainRequest, callbackPayload);
    ParcelUtil.writeParcelable(obtainRequest, requestParcel);
    obtainRequest.writeString(str);
    obtainRequest.writeString(str2);
    ParcelUtil.writeStrongInterface(obtainRequest, adServiceCallback);
    ParcelUtil.writeParcelable(obtainRequest, adErrorListener);
    obtainRequest.writeStringList(arrayList);
    transactAndRead(obtainRequest, 14);
  }

  @Override
  public final void initializeAdapter() throws RemoteException {
    transactAndRead(obtainRequest(), 9);
  }

  @Override
  public final void setContext(CallbackPayload callbackPayload) throws RemoteException {
    Parcel obtainRequest = obtainRequest();
    ParcelUtil.writeStrongInterface(obtainRequest, callbackPayload);
    transactAndRead(obtainRequest, 21);
  }

  /**
   * Code 31 uses writeTypedList, which needs every element to be Parcelable, unlike the string
   * list in initialize; with a raw List, a non-Parcelable element fails only at run time.
   */
  @Override
  public final void startPrivateSession(
      CallbackPayload callbackPayload, OverlayCallback overlayCallback, List list)
      throws RemoteException {
    Parcel obtainRequest = obtainRequest();
    ParcelUtil.writeStrongInterface(obtainRequest, callbackPayload);
    ParcelUtil.writeStrongInterface(obtainRequest, overlayCallback);
    obtainRequest.writeTypedList(list);
    transactAndRead(obtainRequest, 31);
  }

  @Override
  public final void loadAdLegacy(
      CallbackPayload callbackPayload,
      zzl requestParcel,
      String str,
      AdServiceCallback adServiceCallback)
      throws RemoteException {
    Parcel obtainRequest = obtainRequest();
    ParcelUtil.writeStrongInterface(obtainRequest, callbackPayload);
    ParcelUtil.writeParcelable(obtainRequest, requestParcel);
    obtainRequest.writeString(str);
    ParcelUtil.writeStrongInterface(obtainRequest, adServiceCallback);
    transactAndRead(obtainRequest, 32);
  }

  /**
   * Code 10 puts the caller's string last, after the callback binder, instead of before it as in
   * the load calls.
   */
  @Override
  public final void loadRewardedInterstitial(
      CallbackPayload callbackPayload,
      zzl requestParcel,
      RemoteSignalCallbacks remoteSignalCallbacks,
      String str)
      throws RemoteException {
    Parcel obtainRequest = obtainRequest();
    ParcelUtil.writeStrongInterface(obtainRequest, callbackPayload);
    ParcelUtil.writeParcelable(obtainRequest, requestParcel);
    // This null string fills a slot the remote side reads as a string; removing it would shift the
    // callback binder and the trailing string by one field.
    obtainRequest.writeString(null);
    ParcelUtil.writeStrongInterface(obtainRequest, remoteSignalCallbacks);
    obtainRequest.writeString(str);
    transactAndRead(obtainRequest, 10);
  }

  @Override
  public final void showAd(CallbackPayload callbackPayload) throws RemoteException {
    Parcel obtainRequest = obtainRequest();
    ParcelUtil.writeStrongInterface(obtainRequest, callbackPayload);
    transactAndRead(obtainRequest, 39);
  }

  /**
   * The boolean travels as an int, 1 for true and 0 for false, matching how isLoading and isReady
   * decode their replies.
   */
  @Override
  public final void setImmersive(boolean z) throws RemoteException {
    Parcel obtainRequest = obtainRequest();
    ClassLoader classLoader = ParcelUtil.classLoader;
    obtainRequest.writeInt(z ? 1 : 0);
    transactAndRead(obtainRequest, 25);
  }

  @Override
  public final void enableDebug() throws RemoteException {
    transactAndRead(obtainRequest(), 8);
  }

  /**
   * Code 22 sends an empty request; any nonzero int in the reply counts as true, so 2 reads as
   * true and 0 as false. The reply parcel is recycled before returning and must not be read
   * afterwards.
   */
  @Override
  public final boolean isLoading() throws RemoteException {
    Parcel obtainRequest = obtainRequest();
    Parcel transactForReply = transactForReply(obtainRequest, 22);
    ClassLoader classLoader = ParcelUtil.classLoader;
    boolean z = transactForReply.readInt() != 0;
    transactForReply.recycle();
    return z;
  }

  /**
   * Code 13 decodes its reply exactly as isLoading does.
   */
  @Override
  public final boolean isReady() throws RemoteException {
    Parcel obtainRequest = obtainRequest();
    Parcel transactForReply = transactForReply(obtainRequest, 13);
    ClassLoader classLoader = ParcelUtil.classLoader;
    boolean z = transactForReply.readInt() != 0;
    transactForReply.recycle();
    return z;
  }

  /**
   * Code 15: a null binder in the reply yields null. Otherwise queryLocalInterface returns the
   * object only when it lives in this process under that descriptor; if it is a VideoController2
   * it is returned as is, and any other case wraps the binder in a new VideoController2 proxy.
   */
  @Override
  public final VideoController2 getInfo() throws RemoteException {
    Parcel obtainRequest = obtainRequest();
    Parcel transactForReply = transactForReply(obtainRequest, 15);
    IBinder readStrongBinder = transactForReply.readStrongBinder();
    VideoController2 videoController2 = null;
    if (readStrongBinder != null) {
      IInterface queryLocalInterface =
          readStrongBinder.queryLocalInterface(
              "com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
      if (queryLocalInterface instanceof VideoController2) {
        videoController2 = (VideoController2) queryLocalInterface;
      } else {
        videoController2 = new VideoController2(readStrongBinder);
      }
    }
    transactForReply.recycle();
    return videoController2;
  }

  /**
   * Code 16 follows the same null check and local-or-proxy choice as getInfo, with its own
   * descriptor and AdapterResponse as both the local type and the proxy.
   */
  @Override
  public final AdapterResponse getAdapterResponse() throws RemoteException {
    Parcel obtainRequest = obtainRequest();
    Parcel transactForReply = transactForReply(obtainRequest, 16);
    IBinder readStrongBinder = transactForReply.readStrongBinder();
    AdapterResponse adapterResponse = null;
    if (readStrongBinder != null) {
      IInterface queryLocalInterface =
          readStrongBinder.queryLocalInterface(
              "com.google.android.gms.ads.internal.mediation.client.INativeContentAdMapper");
      if (queryLocalInterface instanceof AdapterResponse) {
        adapterResponse = (AdapterResponse) queryLocalInterface;
      } else {
        adapterResponse = new AdapterResponse(readStrongBinder);
      }
    }
    transactForReply.recycle();
    return adapterResponse;
  }

  /**
   * Code 26 hands the reply binder straight to zzdp.zzb to obtain the zzdq, instead of the inline
   * lookup used by the other getters.
   */
  @Override
  public final zzdq getAdapterVersion() throws RemoteException {
    Parcel obtainRequest = obtainRequest();
    Parcel transactForReply = transactForReply(obtainRequest, 26);
    zzdq adapterVersion = zzdp.zzb(transactForReply.readStrongBinder());
    transactForReply.recycle();
    return adapterVersion;
  }

  /**
   * Code 36 checks for a local InterscrollerAdCallback but falls back to a new
   * InterscrollerAdProxy, so the returned object may be of either class.
   */
  @Override
  public final InterscrollerAdCallback getVideoController() throws RemoteException {
    Parcel obtainRequest = obtainRequest();
    Parcel transactForReply = transactForReply(obtainRequest, 36);
    IBinder readStrongBinder = transactForReply.readStrongBinder();
    InterscrollerAdCallback interscrollerAdCallback = null;
    if (readStrongBinder != null) {
      IInterface queryLocalInterface =
          readStrongBinder.queryLocalInterface(
              "com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
      if (queryLocalInterface instanceof InterscrollerAdCallback) {
        interscrollerAdCallback = (InterscrollerAdCallback) queryLocalInterface;
      } else {
        interscrollerAdCallback = new InterscrollerAdProxy(readStrongBinder);
      }
    }
    transactForReply.recycle();
    return interscrollerAdCallback;
  }

  /**
   * Code 27 checks for a local Info and otherwise wraps the binder in a UnifiedNativeAdProxy; a
   * null binder gives null.
   */
  @Override
  public final Info getVersionInfo() throws RemoteException {
    Parcel obtainRequest = obtainRequest();
    Parcel transactForReply = transactForReply(obtainRequest, 27);
    IBinder readStrongBinder = transactForReply.readStrongBinder();
    Info info = null;
    if (readStrongBinder != null) {
      IInterface queryLocalInterface =
          readStrongBinder.queryLocalInterface(
              "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
      if (queryLocalInterface instanceof Info) {
        info = (Info) queryLocalInterface;
      } else {
        info = new UnifiedNativeAdProxy(readStrongBinder);
      }
    }
    transactForReply.recycle();
    return info;
  }

  @Override
  public final Version getSdkVersion() throws RemoteException {
    Parcel obtainRequest = obtainRequest();
    Parcel transactForReply = transactForReply(obtainRequest, 33);
    // The value is built through Version.CREATOR, so the remote side must write a matching
    // Version layout.
    Version adResponse3 =
        (Version) ParcelUtil.readParcelable(transactForReply, Version.CREATOR);
    transactForReply.recycle();
    return adResponse3;
  }

  /**
   * Code 34 reads a Version the same way getSdkVersion reads code 33's reply; the two differ only
   * in which remote method fills it.
   */
  @Override
  public final Version getSdkVersionInfo() throws RemoteException {
    Parcel obtainRequest = obtainRequest();
    Parcel transactForReply = transactForReply(obtainRequest, 34);
    Version adResponse3 =
        (Version) ParcelUtil.readParcelable(transactForReply, Version.CREATOR);
    transactForReply.recycle();
    return adResponse3;
  }

  /**
   * Code 2: the reply parcel goes directly to MessageFormatter.WrapperReader.readWrapper, which
   * builds the returned CallbackPayload from it.
   */
  @Override
  public final CallbackPayload getWrappedView() throws RemoteException {
    Parcel obtainRequest = obtainRequest();
    return app.dynamite.MessageFormatter.WrapperReader.readWrapper(
        transactForReply(obtainRequest, 2));
  }
}
