/*
 * Declares the binder calls a clearcut logging service takes: a completion and a destroy signal,
 * error and status codes, a log call with a context and tag, and a raw payload.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import app.wrapper.ContextWrapper2;

/** The IGassClearcut binder interface that GassClearcutStub serves (logging calls to clearcut). */
public interface GassClearcutService extends IInterface {
    void onComplete() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onErrorCode(int code) throws RemoteException;

    void onLog(ContextWrapper2 context, String tag) throws RemoteException;

    void onPayload(byte[] payload) throws RemoteException;

    void onStatusCode(int code) throws RemoteException;
}
