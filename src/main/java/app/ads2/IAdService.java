/*
 * A Binder IInterface with four remote calls. Each takes an id or an AdRequestParcel together with
 * a RemoteCallbacks2 that receives the outcome, and each may throw RemoteException.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAdService extends IInterface {
  void setUserId(String id, RemoteCallbacks2 callbacks) throws RemoteException;
  void loadNativeAd(AdRequestParcel request, RemoteCallbacks2 callbacks)
      throws RemoteException;
  void onInitialize(AdRequestParcel request, RemoteCallbacks2 callbacks)
      throws RemoteException;
  void showAd(AdRequestParcel request, RemoteCallbacks2 callbacks)
      throws RemoteException;
}
