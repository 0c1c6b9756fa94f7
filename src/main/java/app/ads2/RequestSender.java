/*
 * Contract for a sender that reports readiness and sends an ad request, possibly throwing
 * RemoteException.
 */
package app.ads2;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzl;

public interface RequestSender {
   boolean isReady();
   boolean sendRequest(zzl request, String adUnitId, MacFactory adConfig, RequestCallback2 callback) throws RemoteException;
}
