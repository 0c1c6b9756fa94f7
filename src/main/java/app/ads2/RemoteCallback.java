/*
 * Binder interface whose dispatch passes a context wrapper and a response callback and may throw
 * RemoteException.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import app.wrapper.ContextWrapper2;

public interface RemoteCallback extends IInterface {
    void dispatch(ContextWrapper2 contextWrapper, ResponseCallback responseCallback) throws RemoteException;
}
