/*
 * Remote task that tells the connected service an ad unit exposure has ended. It passes the ad
 * unit id and the task's inherited timestamp.
 */
package app.measurement;

import android.os.RemoteException;

public final class EndAdUnitExposureTask extends RemoteTask {
   public final ServiceOwner owner;
   public final String adUnitId;

   public EndAdUnitExposureTask(ServiceOwner owner, String adUnitId) {
      super(owner, true);
      this.owner = owner;
      this.adUnitId = adUnitId;
   }

   @Override
   public final void execute() throws RemoteException {
      RemoteService service = this.owner.service;
      // The owner's service must be connected before this runs; otherwise the check throws.
      Preconditions.checkNotNull(service);
      service.endAdUnitExposure(this.adUnitId, this.timestamp);
   }
}
