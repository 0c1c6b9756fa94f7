/*
 * Binder interface delivering a list result; each call may throw RemoteException from the remote
 * side.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface RemoteCallback3 extends IInterface {
    void onResult(List list) throws RemoteException;
}
