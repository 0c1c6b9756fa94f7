/*
 * Queues a beginAdUnitExposure call for one ad unit as a task on the given owner. When it runs, it
 * uses whatever service the owner holds at that moment and rejects a missing one.
 */
package app.measurement;

import android.os.RemoteException;

/**
 * A RemoteTask that delegates to a beginAdUnitExposure call when run.
 */
public final class AdExposureAction extends RemoteTask {
  public final ServiceOwner serviceOwner;
  public final String adUnitId;

  public AdExposureAction(ServiceOwner serviceOwner, String adUnitId) {
    super(serviceOwner, true);
    this.serviceOwner = serviceOwner;
    this.adUnitId = adUnitId;
  }

  @Override
  public final void execute() throws RemoteException {
    RemoteService service = serviceOwner.service;
    Preconditions.checkNotNull(service);
    service.beginAdUnitExposure(adUnitId, eventTime);
  }
}
