/*
 * Binder interface that builds a remote view from three wrapped objects and returns it as an
 * IBinder.
 */
package app.ads2;

import app.wrapper.ContextWrapper2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ViewBinderInterface extends IInterface {
   IBinder createRemoteView(ContextWrapper2 first, ContextWrapper2 second, ContextWrapper2 third) throws RemoteException;
}
