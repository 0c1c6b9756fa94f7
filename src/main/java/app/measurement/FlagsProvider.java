/*
 * Singleton provider whose get casts the delegate's result to BooleanValue; the delegate comes
 * from SupplierRegistry.LockHolder.wrap over an InstanceSupplier holding one AnalyticsFixFlags.
 */
package app.measurement;

public final class FlagsProvider implements Provider2 {
   public static final FlagsProvider INSTANCE = new FlagsProvider();
   public final Provider2 delegate;

   @Override
   public final Object get() {
      return (BooleanValue)this.delegate.get();
   }

   public FlagsProvider() {
      AnalyticsFixFlags flags = new AnalyticsFixFlags();
      InstanceSupplier supplier = new InstanceSupplier(flags);
      Provider2 wrapped = SupplierRegistry.LockHolder.wrap(supplier);
      this.delegate = wrapped;
   }
}
