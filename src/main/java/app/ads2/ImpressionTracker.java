/*
 * Marks the listener done at most once. For config type 1 this happens on the first round layout
 * snapshot, and for other types on notifyComplete. The two AtomicBoolean gates make each action
 * fire once even across threads. Independently of type, the first round snapshot also notifies the
 * scheduler registry with EventNames.INSTANCE.
 */
package app.ads2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImpressionTracker implements Notifier, PayloadListener {
   public final AtomicBoolean completedOnce = new AtomicBoolean();
   public final AtomicBoolean cancelledOnce = new AtomicBoolean();
   public final AdObject config;
   public final ObservableSet listener;
   public final SetAdapter scheduler;

   public ImpressionTracker(AdObject config, ObservableSet listener, SetAdapter scheduler) {
      this.config = config;
      this.listener = listener;
      this.scheduler = scheduler;
   }

   @Override
   public final void onSnapshot(LayoutSnapshot snapshot) {
      // For type 1 only a round snapshot can complete, and notifyComplete ignores that type, so
      // the two paths never both mark done.
      if (this.config.type == 1 && snapshot.isRound && this.completedOnce.compareAndSet(false, true)) {
         this.listener.markDone();
      }

      // This gate does not depend on the type, so the registry is notified on the first round
      // snapshot only, even for types other than 1.
      if (snapshot.isRound && this.cancelledOnce.compareAndSet(false, true)) {
         ExecutorRegistry registry = this.scheduler;
         synchronized(registry) {
            registry.notifyAll(EventSupport.EventNames.INSTANCE);
         }
      }
   }

   @Override
   public final synchronized void notifyComplete() {
      // Synchronized, and compareAndSet still guards against a concurrent onSnapshot, which does
      // not take this lock.
      if (this.config.type != 1 && this.completedOnce.compareAndSet(false, true)) {
         this.listener.markDone();
      }

   }
}
