/*
 * Binder callback contract that reports an ad operation's outcome as a result payload, an error
 * payload, or a cancellation.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.CallbackPayload;

public interface AdCallbackInterface extends IInterface {
  void onResult(CallbackPayload result) throws RemoteException;

  void onError(CallbackPayload error) throws RemoteException;

  void onCancel() throws RemoteException;
}
