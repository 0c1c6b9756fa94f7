/*
 * Binder-style callback receiving an info object and an event name; may throw RemoteException.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

public interface AppEventCallback2 extends IInterface {
    void onAppEvent(AdInfo3 info, String name) throws RemoteException;
}
