/*
 * Binder interface through which a remote side delivers debug info and a file descriptor; both
 * calls may throw RemoteException.
 */
package app.ads2;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.zzaz;

public interface ParcelCallback extends IInterface
{
    void onDebugInfo(zzaz p0) throws RemoteException;
    
    void onFileReceived(ParcelFileDescriptor p0) throws RemoteException;
}
