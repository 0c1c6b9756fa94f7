/*
 * Declares a binder interface that yields an Account, plus an abstract Stub base whose constructor
 * passes null to app.ads2.BinderStub.
 */
package app.server.auth;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

public interface AccountAccessor extends IInterface {
  public abstract Account getAccount() throws RemoteException;

  public abstract static class Stub extends app.ads2.BinderStub
    implements AccountAccessor {


  public static final int NO_FLAGS = 0;

  protected Stub()
  {
    super(null);
  }
  }

}
