/*
 * Binder interface with one remote call that takes a request Bundle and returns a response Bundle.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ScreenServiceInterface extends IInterface {
    Bundle handleRequest(Bundle bundle) throws RemoteException;
}
