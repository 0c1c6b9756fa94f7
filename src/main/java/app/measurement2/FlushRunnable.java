/*
 * Runnable that calls flush on the reporter of the given ServiceConnectionHolder; the
 * constructor's boolean argument is not stored.
 */
package app.measurement2;

public final class FlushRunnable implements Runnable {
   public final ServiceConnectionHolder owner;

   @Override
   public final void run() {
      this.owner.reporter.flush();
   }

   public FlushRunnable(ServiceConnectionHolder target, boolean flag) {
      this.owner = target;
   }
}
