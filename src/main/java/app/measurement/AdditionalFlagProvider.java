/*
 * Singleton provider whose delegate comes from SupplierRegistry.LockHolder.memoize applied to an
 * InstanceSupplier around an AdditionalFlagValue. get casts the delegate's result to Checkable.
 */
package app.measurement;

public final class AdditionalFlagProvider implements Provider2 {
    public static final AdditionalFlagProvider INSTANCE = new AdditionalFlagProvider();
    public final Provider2 delegate;

    public AdditionalFlagProvider() {
        AdditionalFlagValue additionalFlagImpl = new AdditionalFlagValue();
        InstanceSupplier supplierRegistry = new InstanceSupplier(additionalFlagImpl);
        Provider2 obj = SupplierRegistry.LockHolder.memoize(supplierRegistry);
        this.delegate = obj;
    }

    @Override
    public final Object get() {
        Object obj = this.delegate.get();
        // Throws ClassCastException if the delegate yields anything that is not Checkable.
        return (Checkable) obj;
    }
}
