package app.measurement;

import android.os.RemoteException;

/**
 * A RemoteTask that delegates to a beginAdUnitExposure call when run.
 */
public final class AdExposureAction extends RemoteTask {
  public final ServiceOwner serviceOwner;
  public final String adUnitId;

  public AdExposureAction(ServiceOwner serviceOwner, String adUnitId) {
    this.serviceOwner = serviceOwner;
    this.adUnitId = adUnitId;
    super(serviceOwner, true);
  }

  @Override
  public final void execute() throws RemoteException {
    RemoteServiceProxy service = serviceOwner.service;
    // The service is read from the owner when the task runs, not at construction, and is checked
    // before use.
    Checks.INSTANCE.checkNotNull(service);
    service.beginAdUnitExposure(adUnitId, eventTime);
  }
}
