package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

/**
 * The binder callback an RTB adapter reports an interstitial ad load to (RtbAdapterProxy codes 16
 * and 20): loaded, failed with a message, or failed with an error parcel.
 */
public interface InterstitialListener2 extends IInterface {
    void notifyLoaded() throws RemoteException;

    void notifyFailure(String message) throws RemoteException;

    void notifyError(zze error) throws RemoteException;
}
