/*
 * Task that asks the owner's remote service for the GMP app id and sends it to the given callback.
 */
package app.measurement;

import android.os.RemoteException;

public final class AppIdRunnable extends RemoteTask {
  public final ServiceOwner owner;
  public final BlockingBundle callback;

  public AppIdRunnable(ServiceOwner owner, BlockingBundle callback) {
    super(owner, true);
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public final void rollback() {
    // Rollback still answers the callback, with null, rather than leaving it with no result at
    // all.
    this.callback.onResult(null);
  }

  @Override
  public final void execute() throws RemoteException {
    RemoteService service = this.owner.service;
    Preconditions.checkNotNull(service);
    service.getGmpAppId(this.callback);
  }
}
