/*
 * Binder interface for a mediated interscroller ad. It reports whether the ad is loaded and
 * exposes the ad as a wrapped payload.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.CallbackPayload;

public interface InterscrollerAdCallback extends IInterface {

    boolean isLoaded() throws RemoteException;

    CallbackPayload getInterscrollerAd() throws RemoteException;
}
