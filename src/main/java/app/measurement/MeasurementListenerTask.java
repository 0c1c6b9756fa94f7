/*
 * Task that registers a measurement event listener with the owner's remote service when it runs;
 * execute requires the owner's service to be non-null, as checked by Preconditions.checkNotNull.
 */
package app.measurement;

import android.os.RemoteException;

public final class MeasurementListenerTask extends RemoteTask {
  public final ServiceOwner owner;
  public final MeasurementCallback listener;

  public MeasurementListenerTask(ServiceOwner owner, MeasurementCallback listener) {
    super(owner, true);
    this.owner = owner;
    this.listener = listener;
  }

  @Override
  public final void execute() throws RemoteException {
    RemoteService service = this.owner.service;
    Preconditions.checkNotNull(service);
    service.registerOnMeasurementEventListener(this.listener);
  }
}
