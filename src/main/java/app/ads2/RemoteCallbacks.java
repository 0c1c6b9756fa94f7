/*
 * Binder interface with six callbacks covering cancel, config, an error code, finish, a raw byte
 * payload and progress; each method may throw RemoteException.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import app.wrapper.ContextWrapper2;

public interface RemoteCallbacks extends IInterface {
    void onCancel() throws RemoteException;

    void onConfig(ContextWrapper2 wrapper) throws RemoteException;

    void onError(int i) throws RemoteException;

    void onFinished() throws RemoteException;

    void onPayload(byte[] data) throws RemoteException;

    void onProgress(int i) throws RemoteException;
}
