package app.measurement;

import android.os.RemoteException;

/**
 * Registers the listener with the remote service when the task runs.
 */
public final class MeasurementListenerTask extends RemoteTask {
  public final ServiceOwner owner;
  public final MeasurementListener listener;

  public MeasurementListenerTask(ServiceOwner owner, MeasurementListener listener) {
    this.owner = owner;
    this.listener = listener;
    super(owner, true);
  }

  @Override
  public final void execute() throws RemoteException {
    RemoteService service = this.owner.service;
    // The service must be bound by the time the task runs.
    Validation.Preconditions.checkNotNull(service);
    service.registerOnMeasurementEventListener(this.listener);
  }
}
