package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Proxy for the IAdapterInitializationCallback binder interface. */
public final class AdapterInitCallbackProxy extends RemoteProxy implements OverlayCallback {
  /** Constructs an AdapterInitCallbackProxy instance with the given wrapped remote object. */
  public AdapterInitCallbackProxy(IBinder iBinder) {
    // The descriptor must match the remote interface exactly for the transactions below to be
    // accepted.
    super(iBinder, "com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
  }

  @Override
  public final void onCommand(String str) throws RemoteException {
    Parcel obtainRequest = obtainRequest();
    obtainRequest.writeString(str);
    // The code passed to transactAndRead selects the remote method, so 3 and 2 must stay in step
    // with the remote interface.
    transactAndRead(obtainRequest, 3);
  }

  @Override
  public final void onDismiss() throws RemoteException {
    transactAndRead(obtainRequest(), 2);
  }
}
