/*
 * Binder interface with one remote call that returns an H5AdsManager and may throw
 * RemoteException.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAdRequestService extends IInterface {
    H5AdsManager loadAd(app.wrapper.ContextWrapper2 wrapper, AdSignalsService adapterCreator, H5AdsEventStub h5AdsEventStub) throws RemoteException;
}
