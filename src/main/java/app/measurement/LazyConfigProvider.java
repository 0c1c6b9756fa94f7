/*
 * Singleton Provider2 whose get forwards to a wrapped supplier built from ConsentStateFactory and
 * casts the result to ConsentState2.
 */
package app.measurement;

public final class LazyConfigProvider implements Provider2 {
    public static final LazyConfigProvider INSTANCE = new LazyConfigProvider();
    public final Provider2 delegate = SupplierRegistry.LockHolder.wrap(new InstanceSupplier(new ConsentStateFactory()));

    @Override // app.measurement.Provider2
    public final Object get() {
        return (ConsentState2) this.delegate.get();
    }
}
