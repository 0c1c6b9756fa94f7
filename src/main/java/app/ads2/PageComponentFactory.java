/*
 * Builds a new AdRequestStore on each get call. It reads a key-value store, a request queue and
 * pending state from three providers, takes the shared default thread pool, and builds two nested
 * clock wrappers from the clocks held by the dependency factory.
 */
package app.ads2;

/** Builds an {@link AdRequestStore} from its providers. */
public final class PageComponentFactory implements Supplier {

  public final Provider2 dependencies;
  public final Provider2 kvSupplier;
  public final Provider2 kpSupplier;
  public final Provider2 vzSupplier;

  public PageComponentFactory(
      Provider2 kv_supplier,
      ProviderFactory dependencies,
      Provider2 kp_supplier,
      Provider2 vz_supplier) {
    this.kvSupplier = kv_supplier;
    this.dependencies = dependencies;
    this.kpSupplier = kp_supplier;
    this.vzSupplier = vz_supplier;
  }

  @Override
  public Object get() {
    KeyValueStore kv = (KeyValueStore) kvSupplier.get();
    ListeningExecutor configParsers = ThreadPools.defaultPool;
    Checks.check(configParsers);
    // The dependencies provider must be a ProviderFactory whose clock and wrapper-factory fields
    // hold a ClockProvider and a ClockWrapperFactory, or these casts throw ClassCastException.
    ProviderFactory factory = (ProviderFactory) dependencies;
    Checks.check(configParsers);
    Clock clock = ((ClockProvider) factory.clockProvider).get();
    ClockWrapperFactory wrapperFactory = (ClockWrapperFactory) factory.wrapperFactory;
    Clock wrapperClock = ((ClockProvider) wrapperFactory.clockProvider).get();
    // Both wrappers share one executor, but the inner one takes the wrapper factory's clock and
    // the outer one takes the dependency factory's clock.
    ClockWrapper requestStoreWrapper = new ClockWrapper(configParsers, wrapperClock);
    AdWrapper requestStore = new AdWrapper(configParsers, clock, requestStoreWrapper);
    AdQueue requestHandler = (AdQueue) kpSupplier.get();
    PendingState loadAdController = (PendingState) vzSupplier.get();
    return new AdRequestStore(kv, configParsers, requestStore, requestHandler, loadAdController);
  }
}
