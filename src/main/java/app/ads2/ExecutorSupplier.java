/*
 * Supplier whose get builds a new object from three injected providers, with the kind chosen at
 * construction selecting the product. Kind 0 builds an ImpressionTracker from the cache, state and
 * adapter sources. Every other kind builds a ScheduledTask that combines the default thread pool,
 * a scheduled executor and a wrapped set of handles.
 */
package app.ads2;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorSupplier implements Supplier {

  public final Provider2 cacheSource;
  public final Provider2 stateSource;
  public final Provider2 adapterSource;

  public final int kind;

  public ExecutorSupplier(Provider2 cacheSource, Provider2 stateSource, Provider2 adapterSource, int kind) {
    this.kind = kind;
    this.cacheSource = cacheSource;
    this.stateSource = stateSource;
    this.adapterSource = adapterSource;
  }

  @Override
  public final Object get() {
      switch (kind) {
        // For this branch stateSource must yield a ScheduledExecutorService, and adapterSource
        // must be a Delegate whose delegate is a HandleSet; otherwise the casts throw
        // ClassCastException.
        default: {
          Dependencies dependencies = ThreadPools.defaultPool;
          Checks.notNull(dependencies);
          ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.stateSource.get();
          Set injectedEvenBus = ((HandleSet) ((Delegate) this.adapterSource).delegate).get();
          SetWrapper set = new SetWrapper(injectedEvenBus);
          return new ScheduledTask(dependencies, scheduledExecutorService, set);
        }
        case 0: {
          // For kind 0, cacheSource must be a GotoTable, and the other two sources must yield an
          // ObservableSet and a SetAdapter.
          AdObject adObject = ((GotoTable) this.cacheSource).get();
          ObservableSet observableSet = (ObservableSet) this.stateSource.get();
          SetAdapter setAdapter = (SetAdapter) this.adapterSource.get();
          return new ImpressionTracker(adObject, observableSet, setAdapter);
        }
      }
  }
}
