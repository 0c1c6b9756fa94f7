package app.measurement;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for Binder stubs that attach themselves as their own local interface.
 */
public class BinderStub extends Binder implements IInterface {
  /**
   * @param interfaceName the descriptor of the interface.
   */
  public BinderStub(String interfaceName) {
    // In-process, queryLocalInterface with this descriptor then returns this object and no proxy.
    attachInterface(this, interfaceName);
  }

  @Override
  public IBinder asBinder() {
    return this;
  }

  /**
   * Handles a transaction; subclasses override this.
   */
  public boolean dispatchTransaction(int code, Parcel parcelReceived, Parcel parcelSend)
      throws RemoteException {
    // Throws NullPointerException unless a subclass overrides it.
    throw null;
  }

  @Override
  public boolean onTransact(int stat, Parcel arg, Parcel reply, int flags) throws RemoteException {
    // Codes above 0x00FFFFFF go to Binder first; other codes must carry this interface's token.
    if (stat > 0x00FFFFFF) {
      // A system code that Binder does not handle still reaches dispatchTransaction, without a
      // token check.
      if (super.onTransact(stat, arg, reply, flags)) {
        return true;
      }
    } else {
      // Throws SecurityException when the caller wrote a different interface token.
      arg.enforceInterface(getInterfaceDescriptor());
    }
    return dispatchTransaction(stat, arg, reply);
  }
}
