/*
 * Exposes one shared instance whose get returns the wrapped supplier's value cast to Controller.
 */
package app.measurement;

public final class SingletonSupplier implements Provider2 {
  public static final SingletonSupplier INSTANCE = new SingletonSupplier();

  public final Provider2 supplier = SupplierRegistry.LockHolder.wrap(new InstanceSupplier(new RawSupplier()));

  @Override
  public final Controller get() {
    return (Controller) supplier.get();
  }
}
