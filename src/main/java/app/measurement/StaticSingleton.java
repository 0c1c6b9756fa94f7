/*
 * Shared holder of a RunnableTask taken from a wrapped supplier; runAll fetches that task and runs
 * it.
 */
package app.measurement;

public final class StaticSingleton implements Provider2 {
  public static final StaticSingleton INSTANCE = new StaticSingleton();

  public final Provider2 supplier = SupplierRegistry.LockHolder.wrap(new InstanceSupplier(new RawTask()));

  public static void runAll() {
    ((RunnableTask) INSTANCE.supplier.get()).run();
  }

  @Override
  public final Object get() {
    // Returns the same task that runAll runs.
    return (RunnableTask) supplier.get();
  }
}
