/*
 * Binder interface through which an overlay sends command strings and reports its dismissal.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

public interface OverlayCallback extends IInterface {
  void onCommand(String command) throws RemoteException;

  void onDismiss() throws RemoteException;
}
