/*
 * Binder callbacks through which a remote process reports an ad's lifecycle and playback events,
 * each able to throw RemoteException when the cross-process call fails.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

/**
* IPC callback interface.
*/
public interface RemoteSignalCallbacks extends IInterface {
  /**
   * Every event carries the payload of its source.
   */
  public void onResumed(wrapper.CallbackPayload payload) throws RemoteException;

  /**
   * The only callback that hands over the ad's data along with the payload.
   */
  public void onAdEvent(wrapper.CallbackPayload payload, AdData data) throws RemoteException;

  /**
   * Progress arrives as a bare int that nothing here bounds.
   */
  public void onProgress(wrapper.CallbackPayload payload, int progress) throws RemoteException;

  public void onPaused(wrapper.CallbackPayload payload) throws RemoteException;

  public void onLoaded(wrapper.CallbackPayload payload) throws RemoteException;

  public void onClosed(wrapper.CallbackPayload payload) throws RemoteException;

  /**
   * Failure carries no error code, only the payload.
   */
  public void onFailed(wrapper.CallbackPayload payload) throws RemoteException;

  public void onDismissed(wrapper.CallbackPayload payload) throws RemoteException;

  public void onCompleted(wrapper.CallbackPayload payload) throws RemoteException;
}
