/*
 * Single-method callback that accepts any object and may throw RemoteException.
 */
package app.ads2;

import android.os.RemoteException;

public interface RemoteCallback2 {
    void accept(Object obj) throws RemoteException;
}
