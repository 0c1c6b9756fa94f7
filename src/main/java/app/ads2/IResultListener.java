/*
 * Binder interface whose two methods each carry a parcelable object plus a ParcelCallback across a
 * process boundary, so either one may throw RemoteException.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

public interface IResultListener extends IInterface {

    void onStarted(ParcelableRecord record, ParcelCallback callback) throws RemoteException;

    void onFinished(AppInfoParcel info, ParcelCallback callback) throws RemoteException;

}
