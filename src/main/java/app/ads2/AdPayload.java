package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzdg;
import com.google.android.gms.ads.internal.client.zzdn;

/**
 * A loaded app-open ad across the binder: its full screen content callback, showing it over the
 * wrapped activity, immersive mode, and its response info.
 */
public interface AdPayload extends IInterface {
    void setFullScreenContentCallback(zzdg callback) throws RemoteException;

    void show(wrapper.CallbackPayload activityWrapper, AdListenerCallback listener) throws RemoteException;

    void setImmersiveMode(boolean immersive) throws RemoteException;

    zzdn getResponseInfo() throws RemoteException;
}
