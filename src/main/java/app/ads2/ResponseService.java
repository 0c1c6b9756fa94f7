/*
 * Binder interface with three calls. Each sends a Bundle, plus a string for sendRequest, along
 * with a ResponseCallback, and each may throw RemoteException.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResponseService extends IInterface {
    void sendRequest(String str, Bundle bundle, ResponseCallback callback) throws RemoteException;

    void sendSignal(Bundle bundle, ResponseCallback callback) throws RemoteException;

    void dispatchEvent(Bundle bundle, ResponseCallback callback) throws RemoteException;
}
