package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

/** The IH5AdsEventListener binder interface: receives the H5 ad events as strings. */
public interface H5AdsEventListener extends IInterface {
    void sendEvent(String event) throws RemoteException;
}
