/*
 * Computes a value by calling into an AppMeasurementProxy, and lets RemoteException from that call
 * propagate.
 */
package app.ads2;

import android.os.RemoteException;

public interface Resolver {
    Object resolve(AppMeasurementProxy proxy) throws RemoteException;
}
