/*
 * Binder interface with an event callback that takes a timestamp, a Bundle and two strings, plus a
 * version query; both calls may throw RemoteException.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface MeasurementCallback extends IInterface {
    void onEvent(long timestamp, Bundle bundle, String first, String second) throws RemoteException;

    int getVersion() throws RemoteException;
}
