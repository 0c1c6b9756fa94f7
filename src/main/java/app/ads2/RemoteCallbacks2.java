/*
 * Binder callback interface with two methods: one delivers an ads result and one hands over a file
 * descriptor. Either call can fail with RemoteException.
 */
package app.ads2;

import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.util.zzaz;

public interface RemoteCallbacks2 extends IInterface {
  public void onAdsResult(zzaz result) throws RemoteException;

  public void onFileReady(ParcelFileDescriptor fd) throws RemoteException;
}
