package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

/** The remote app measurement proxy: the binder interface callers run their calls through. */
public interface AppMeasurementProxy extends IInterface {
    /** Runs the named script through the proxy. */
    void zzn(String script) throws RemoteException;

    /** Reports the start of an ad unit's exposure. */
    void zzm(String adUnitId) throws RemoteException;
}
