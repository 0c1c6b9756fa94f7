package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

/**
* IPC callback interface.
*/
public interface RemoteSignalCallbacks extends IInterface {
  /**
   * Most events carry the payload of their source. onCleared and onConnected carry none.
   */
  public void onResumed(wrappers.CallbackPayload payload) throws RemoteException;

  /**
   * This event also delivers the ad data with the payload.
   */
  public void onAdEvent(wrappers.CallbackPayload payload, AdData data) throws RemoteException;

  /**
   * The progress value is passed through as given.
   */
  public void onProgress(wrappers.CallbackPayload payload, int progress) throws RemoteException;

  public void onPaused(wrappers.CallbackPayload payload) throws RemoteException;

  public void onLoaded(wrappers.CallbackPayload payload) throws RemoteException;

  public void onClosed(wrappers.CallbackPayload payload) throws RemoteException;

  public void onFailed(wrappers.CallbackPayload payload) throws RemoteException;

  public void onCleared() throws RemoteException;

  public void onDismissed(wrappers.CallbackPayload payload) throws RemoteException;

  public void onConnected() throws RemoteException;

  public void onCompleted(wrappers.CallbackPayload payload) throws RemoteException;
}
