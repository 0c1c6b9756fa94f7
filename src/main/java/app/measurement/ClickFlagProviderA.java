/*
 * Singleton provider whose delegate comes from SupplierRegistry.LockHolder.memoize applied to an
 * InstanceSupplier around a ClickIdentifierFlag. get casts the delegate's result to ToggleFlag.
 */
package app.measurement;

public final class ClickFlagProviderA implements Provider2 {
    public static final ClickFlagProviderA INSTANCE = new ClickFlagProviderA();
    public final Provider2 delegate;

    public ClickFlagProviderA() {
        ClickIdentifierFlag clickIdentifierFlag = new ClickIdentifierFlag();
        InstanceSupplier supplierRegistry = new InstanceSupplier(clickIdentifierFlag);
        Provider2 obj = SupplierRegistry.LockHolder.memoize(supplierRegistry);
        this.delegate = obj;
    }

    @Override
    public final Object get() {
        Object obj = this.delegate.get();
        // Throws ClassCastException if the delegate yields something that is not a ToggleFlag.
        return (ToggleFlag) obj;
    }
}
