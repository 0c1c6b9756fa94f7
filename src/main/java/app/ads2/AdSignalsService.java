/*
 * Binder interface that looks up an ad provider or a signals bundle by key and reports whether a
 * signals key or an adapter class name is allowed.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdSignalsService extends IInterface {
    AdServiceInterface getProvider(String key) throws RemoteException;
    AdServiceProxy getSignalsBundle(String signalsKey) throws RemoteException;
    boolean isAllowed(String signalsKey) throws RemoteException;
    boolean isClassAllowed(String adapterClassName) throws RemoteException;
}
