package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The remote side of a custom format (custom template) ad, as seen across the binder: open
 * measurement starts, the measured view is handed over wrapped, and whether it is showing.
 */
public interface AdInfo3 extends IInterface {
    void startMeasurement() throws RemoteException;

    void setViewWrapper(IInterface viewWrapper) throws RemoteException;

    boolean isShowing() throws RemoteException;
}
