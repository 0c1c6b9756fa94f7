/*
 * Remote task that asks the connected service for user properties. The answer goes to a
 * BlockingBundle callback; when the task completes, onCompleted sends that callback a null result.
 */
package app.measurement;

import android.os.RemoteException;

public final class GetUserPropertiesTask extends RemoteTask {
   public final ServiceOwner owner;
   public final String origin;
   public final String name;
   public final boolean includeInternal;
   public final BlockingBundle callback;

   /**
    * The task is built with the super flag set to true, as for EndAdUnitExposureTask, and unlike
    * LogDataLossTask.
    */
   public GetUserPropertiesTask(ServiceOwner owner, String origin, String name, boolean includeInternal, BlockingBundle callback) {
      super(owner, true);
      this.owner = owner;
      this.origin = origin;
      this.name = name;
      this.includeInternal = includeInternal;
      this.callback = callback;
   }

   @Override
   public final void execute() throws RemoteException {
      RemoteService service = this.owner.service;
      Preconditions.checkNotNull(service);
      // The callback goes to the service along with the query, so the service delivers its result
      // there.
      service.getUserProperties(this.origin, this.name, this.includeInternal, this.callback);
   }

   @Override
   public final void onCompleted() {
      // Sends a null result, so a caller waiting on the bundle gets an answer even without service
      // data.
      this.callback.onResult(null);
   }
}
