/*
 * Binder callback contract that receives string messages and a completion signal.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

public interface ICallbackListener extends IInterface {
  void onMessage(String message) throws RemoteException;

  void onComplete() throws RemoteException;
}
