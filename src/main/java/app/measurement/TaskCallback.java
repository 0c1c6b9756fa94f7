package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Receives one Bundle back from the measurement service; the value is under the key "r".
 */
public interface TaskCallback extends IInterface {
    void onResult(Bundle bundle) throws RemoteException;
}
