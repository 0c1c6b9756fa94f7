/*
 * Binder interface passing a Request with a GetServiceRequest; it may throw RemoteException.
 */
package app.server.auth;

import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceCallbacks extends IInterface {
  public abstract void handleRequest(Request request,
          GetServiceRequest serviceRequest) throws RemoteException;
}
