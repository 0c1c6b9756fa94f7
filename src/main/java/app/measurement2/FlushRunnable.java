package app.measurement2;

public final class FlushRunnable implements Runnable {
   public final FlushTarget owner;

   @Override
   public final void run() {
      this.owner.owner.flush();
   }

   /**
    * The flag is not kept; run always flushes the target's owner.
    */
   public FlushRunnable(FlushTarget target, boolean flag) {
      this.owner = target;
   }
}
