/*
 * Binder interface with one call that takes a ContextWrapper2 and returns an IBinder; it may throw
 * RemoteException.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.wrapper.ContextWrapper2;

public interface SignalService extends IInterface {
    IBinder bindSignal(ContextWrapper2 wrapper) throws RemoteException;
}
