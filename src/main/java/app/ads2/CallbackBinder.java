/*
 * Binder interface for reading extras, position, duration, URI and volume from a remote side; each
 * call may throw RemoteException.
 */
package app.ads2;

import wrapper.CallbackPayload;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

public interface CallbackBinder extends IInterface {
  CallbackPayload getExtras() throws RemoteException;

  int getPosition() throws RemoteException;

  int getDuration() throws RemoteException;

  Uri getUri() throws RemoteException;

  double getVolume() throws RemoteException;
}
