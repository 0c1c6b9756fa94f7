/*
 * Singleton provider whose delegate comes from SupplierRegistry.LockHolder.memoize applied to an
 * InstanceSupplier around a SyntheticDataFlag. get casts the delegate's result to SyntheticFlag.
 */
package app.measurement;

public final class SyntheticDataProvider implements Provider2 {
    public static final SyntheticDataProvider INSTANCE = new SyntheticDataProvider();
    public final Provider2 delegate;

    public SyntheticDataProvider() {
        SyntheticDataFlag syntheticFlagImpl = new SyntheticDataFlag();
        InstanceSupplier supplierRegistry = new InstanceSupplier(syntheticFlagImpl);
        Provider2 obj = SupplierRegistry.LockHolder.memoize(supplierRegistry);
        this.delegate = obj;
    }

    @Override
    public final Object get() {
        Object obj = this.delegate.get();
        // Throws ClassCastException if the delegate yields something that is not a SyntheticFlag.
        return (SyntheticFlag) obj;
    }
}
