/*
 * Runnable that calls destroy on the stored Event when run. Mode 0 and every other mode lead to
 * the same destroy call.
 */
package app.ads2;

public final class DestroyRunnable implements Runnable {
   public final int mode;
   public final Event target;

   public DestroyRunnable(Event target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      Event target = this.target;
      switch(mode) {
      case 0:
         target.destroy();
         return;
      default:
         target.destroy();
      }
   }
}
