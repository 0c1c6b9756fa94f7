/*
 * Supplier that builds one of six products chosen by type, mostly pairing an object with the
 * default thread pool or wrapping another provider's result. The two-provider constructor accepts
 * any type; the SessionDescriptor constructor fixes type 5, which, like any value above 4, takes
 * the default branch and builds a SignalsTask.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class SwitchProvider implements Supplier {

   public final int type;
   public final Provider2 provider;
   public final Object arg;


   public SwitchProvider(Provider2 provider, Provider2 arg, int type) {
      this.type = type;
      this.provider = provider;
      this.arg = arg;
   }

   public SwitchProvider(SessionDescriptor arg, Provider2 provider) {
      this.type = 5;
      this.arg = arg;
      this.provider = provider;
   }

   @Override
   public final Object get() {
      switch(this.type) {
      case 0:
         ViewabilityTracker tracker = (ViewabilityTracker)this.provider.get();
         Dependencies trackerPool = ThreadPools.defaultPool;
         Checks.requireNonNull(trackerPool);
         return new ExecutorPair(tracker, trackerPool);
      case 1:
         RetryScheduler scheduler = (RetryScheduler)this.provider.get();
         Dependencies schedulerPool = ThreadPools.defaultPool;
         Checks.requireNonNull(schedulerPool);
         return new ExecutorPair(scheduler, schedulerPool);
      case 2:
         Set listeners = ((HandleSet)this.provider).get();
         // Here provider must be a HandleSet and arg a Provider2 yielding an ExecutionTracker.
         ExecutionTracker executionTracker = (ExecutionTracker)((Provider2)this.arg).get();
         return new TrackedListenerSet(listeners, executionTracker);
      case 3:
         Dependencies pool = ThreadPools.defaultPool;
         Checks.requireNonNull(pool);
         // Each call makes a new LazyFutureProvider over the default pool.
         LazyFutureProvider futureProvider = new LazyFutureProvider(pool);
         ScheduledExecutorService executorService = (ScheduledExecutorService)((Provider2)this.arg).get();
         BooleanFlag timeoutEnabled = AdConstants.TIMEOUT_ENABLED;
         FlagBuilder result;
         // With the timeout flag on, the set holds one TimeoutCallable; for example, a
         // TIMEOUT_MILLIS of 500 gives a 500L timeout. With it off, the shared EmptyFlagSet.EMPTY
         // is returned.
         if(((Boolean)zzba.zzc().readFlag(timeoutEnabled)).booleanValue()) {
            IntegerFlag timeoutMillis = AdConstants.TIMEOUT_MILLIS;
            long timeout = ((Integer)zzba.zzc().readFlag(timeoutMillis)).intValue();
            TimeoutCallable callable = new TimeoutCallable(futureProvider, timeout, executorService);
            int maxSize = FlagBuilder.MAX_SIZE;
            result = new SingletonSet(callable);
         } else {
            int maxSize = FlagBuilder.MAX_SIZE;
            result = EmptyFlagSet.EMPTY;
         }

         Checks.requireNonNull(result);
         return result;
      case 4:
         Context context = ((ContextHolder2)this.provider).getContext();
         // arg must be an AdSignalsCollectorProvider for this branch; with the SessionDescriptor
         // constructor it is not, but that constructor never selects type 4.
         AdSignalsCollector collector = ((AdSignalsCollectorProvider)(Provider2)this.arg).get();
         return new ContextSignalTask(context, collector);
      default:
         SignalsProvider signalsProvider = (SignalsProvider)this.provider.get();
         return new SignalsTask(signalsProvider);
      }
   }
}
