package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * A RemoteTask that delegates to a performAction call when run.
 */
public final class ActionTask extends RemoteTask {
  public final ServiceOwner serviceOwner;
  public final Bundle params;
  public final BlockingBundle callback;

  public ActionTask(ServiceOwner serviceOwner, Bundle params, BlockingBundle callback) {
    super(serviceOwner, true);
    this.serviceOwner = serviceOwner;
    this.params = params;
    this.callback = callback;
  }

  @Override
  public final void execute() throws RemoteException {
    // The service is read from the owner when the task runs and is checked before the call.
    RemoteService service = serviceOwner.service;
    Preconditions.checkNotNull(service);
    // This task passes timestamp, where the other tasks pass eventTime. Both come from RemoteTask.
    service.performAction(params, callback, timestamp);
  }

  /**
   * A null result is sent so the callback still gets an answer when the task cannot run.
   */
  @Override
  public final void fail() {
    // Deliver a null result to the callback.
    callback.onResult(null);
  }
}
