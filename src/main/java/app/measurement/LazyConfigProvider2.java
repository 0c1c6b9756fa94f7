/*
 * Singleton Provider2 whose get forwards to a wrapped supplier built from ConsentStateFactory2 and
 * casts the result to ConsentState3.
 */
package app.measurement;

public final class LazyConfigProvider2 implements Provider2 {
    public static final LazyConfigProvider2 INSTANCE = new LazyConfigProvider2();
    public final Provider2 delegate = SupplierRegistry.LockHolder.wrap(new InstanceSupplier(new ConsentStateFactory2()));

    @Override // app.measurement.Provider2
    public final Object get() {
        return (ConsentState3) this.delegate.get();
    }
}
