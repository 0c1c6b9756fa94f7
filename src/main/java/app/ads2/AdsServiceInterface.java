/*
 * Declares the Binder-style contract for a remote ad service. A client attaches listeners and
 * callbacks, sets ad, video and immersive options, loads an ad request with an AdEventListener3,
 * then checks isLoaded and shows the ad, optionally with an extra flag. Every method declares
 * RemoteException because, as an IInterface, its calls may cross a process boundary, so callers
 * must handle that failure on each call.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import wrapper.CallbackPayload;

import com.google.android.gms.ads.internal.client.zzdd;
import com.google.android.gms.ads.internal.client.zzdg;
import com.google.android.gms.ads.internal.client.zzdn;
import com.google.android.gms.ads.internal.client.zzl;

public interface AdsServiceInterface extends IInterface {

    Bundle getAdExtras() throws RemoteException;

    zzdn getVideoController() throws RemoteException;

    AdInfoService getInfoService() throws RemoteException;

    String getAdUnitId() throws RemoteException;

    void loadAd(zzl zzl, AdEventListener3 listener) throws RemoteException;

    void loadAdSilently(zzl zzl, AdEventListener3 listener) throws RemoteException;

    void setImmersiveMode(boolean z) throws RemoteException;

    void setAdOptions(zzdd zzdd) throws RemoteException;

    void setVideoOptions(zzdg zzdg) throws RemoteException;

    void setAppEventCallback(AppEventCallback callback) throws RemoteException;

    void setListener(ServiceListener l) throws RemoteException;

    void showAd(CallbackPayload payload) throws RemoteException;

    void showAdWithOptions(CallbackPayload payload, boolean z) throws RemoteException;

    boolean isLoaded() throws RemoteException;

    void setEventListener(AdEventListener2 adEventListener2) throws RemoteException;
}
