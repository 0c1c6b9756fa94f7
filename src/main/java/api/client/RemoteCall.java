package api.client;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Api;

/**
 * The class representing the remote call. Different APIs just need to implement
 * {@link RemoteCall#invokeRemote(Api.Client, TaskCompletionSource)} to call a service
 * method using the client.
 */
public interface RemoteCall<T, U>  {

  /**
   * The call to be executed by this async call.
   * @throws RemoteException
   */
  void invokeRemote(
          Api.Client client, TaskCompletionSource taskCompletionSource)
      throws RemoteException;
}
