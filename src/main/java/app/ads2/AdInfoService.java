/*
 * Binder interface with two remote queries, an int amount and a string type; each may throw
 * RemoteException.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdInfoService extends IInterface {
    int getAmount() throws RemoteException;

    String getType() throws RemoteException;
}
