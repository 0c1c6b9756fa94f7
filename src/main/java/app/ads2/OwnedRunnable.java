package app.ads2;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

/**
 * The superclass only stores an owner thread, and setOwnerThread exposes its protected setter.
 * toString shows the wrapped task.
 */
public final class OwnedRunnable extends AbstractOwnableSynchronizer implements Runnable {

   public final QueuedTask task;

   public OwnedRunnable(QueuedTask task) {
      this.task = task;
   }

   public static void setOwnerThread(OwnedRunnable runnable, Thread thread) {
      runnable.setExclusiveOwnerThread(thread);
   }

   // Does nothing; instances only record the owning thread and describe the task.
   @Override
   public final void run() {
   }

   @Override
   public final String toString() {
      return this.task.toString();
   }
}
