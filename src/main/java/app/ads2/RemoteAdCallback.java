/*
 * Binder interface that delivers an ad response, an ad event payload or an integer error code;
 * each call may throw RemoteException.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public interface RemoteAdCallback extends IInterface {
    void onAdResponse(zze response) throws RemoteException;
    void onAdEvent(AdPayload payload) throws RemoteException;
    void onError(int code) throws RemoteException;
}
