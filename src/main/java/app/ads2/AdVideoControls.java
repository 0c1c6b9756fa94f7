/*
 * Binder-style interface over video playback state: three float readings, a mute flag, a
 * controller object and a get/set pair for a callback payload; every method can throw
 * RemoteException.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.CallbackPayload;

import com.google.android.gms.ads.internal.client.zzdq;

public interface AdVideoControls extends IInterface {
    float getAspectRatio() throws RemoteException;

    float getCurrentTime() throws RemoteException;

    float getDuration() throws RemoteException;

    CallbackPayload getCallback() throws RemoteException;

    zzdq getVideoController() throws RemoteException;

    boolean isMuted() throws RemoteException;

    void setCallback(CallbackPayload callbackPayload) throws RemoteException;
}
