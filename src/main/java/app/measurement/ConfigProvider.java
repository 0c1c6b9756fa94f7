/*
 * Singleton provider whose get casts the delegate's result to NumericConfig; the delegate comes
 * from SupplierRegistry.LockHolder.wrap over an InstanceSupplier holding one RequestState2 built
 * at construction.
 */
package app.measurement;

public final class ConfigProvider implements Provider2 {
   public static final ConfigProvider INSTANCE = new ConfigProvider();
   public final Provider2 delegate;

   @Override
   public final NumericConfig get() {
      return (NumericConfig)this.delegate.get();
   }

   public ConfigProvider() {
      RequestState2 state = new RequestState2();
      InstanceSupplier supplier = new InstanceSupplier(state);
      Provider2 wrapped = SupplierRegistry.LockHolder.wrap(supplier);
      this.delegate = wrapped;
   }
}
