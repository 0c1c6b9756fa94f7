/*
 * Each get() builds a new object, chosen by kind. Kind 0 assembles a KeyProvider from an
 * observable set, a table snapshot, a scheduled executor and the shared default thread pool. Any
 * other kind assembles an AdRequestHandler5 from a service component, a config copied from source
 * settings, a holder and a constant. The secondary, executor and extra providers are cast to a
 * different concrete type in each branch, so each kind needs matching providers.
 */
package app.ads2;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorFactory implements InstanceFactory {
  public final int kind;
  public final Provider2 primary;
  public final Provider2 extra;
  public final Provider2 executor;
  public final Provider2 secondary;

  /**
   * Callers pass arguments as primary, secondary, executor, extra, kind, which is not the order
   * the fields are declared in.
   */
  public ExecutorFactory(Provider2 primary, Provider2 secondary, Provider2 executor, InstanceFactory extra, int kind) {
    this.kind = kind;
    this.primary = primary;
    this.secondary = secondary;
    this.executor = executor;
    this.extra = extra;
  }

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        ObservableSet observableSet = (ObservableSet) this.primary.get();
        AdObject tableSnapshot = ((GotoTable) this.secondary).compute();
        ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.executor.get();
        ThreadPool defaultPool = ThreadPools.defaultPool;
        Checks.checkNotNull(defaultPool);
        return new KeyProvider(observableSet, tableSnapshot, scheduledExecutorService, defaultPool);
      default:
        ServiceComponent serviceComponent = (ServiceComponent) this.primary.get();
        CopyFactory copyFactory = (CopyFactory) this.secondary;
        // A fresh builder on every call gives each handler its own copy of the three source
        // fields.
        ConfigBuilder configBuilder = new ConfigBuilder();
        SourceSettings sourceSettings = copyFactory.source;
        configBuilder.first = sourceSettings.first;
        configBuilder.second = sourceSettings.second;
        configBuilder.third = sourceSettings.third;
        return new AdRequestHandler5(serviceComponent, configBuilder, ((HolderProvider) this.executor).holder, ((ConstantSupplier) this.extra).value);
    }
  }
}
