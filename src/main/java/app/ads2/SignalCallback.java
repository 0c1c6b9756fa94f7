package app.ads2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/** The ISignalCallback binder interface: receives the generated signals, or an error message. */
public interface SignalCallback extends IInterface {
    void sendSignals(String signals, Bundle extras, String requestId) throws RemoteException;

    void zzb(String error) throws RemoteException;
}
