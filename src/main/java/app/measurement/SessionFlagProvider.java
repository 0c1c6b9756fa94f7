/*
 * Singleton provider whose delegate comes from SupplierRegistry.LockHolder.memoize applied to an
 * InstanceSupplier around a BaseState. get casts the delegate's result to SessionFlagReader.
 */
package app.measurement;

public final class SessionFlagProvider implements Provider2 {
    public static final SessionFlagProvider INSTANCE = new SessionFlagProvider();

    public final Provider2 delegate;

    public SessionFlagProvider() {
        BaseState measurementFlagsImpl = new BaseState();
        InstanceSupplier supplierRegistry = new InstanceSupplier(measurementFlagsImpl);
        Provider2 obj = SupplierRegistry.LockHolder.memoize(supplierRegistry);
        this.delegate = obj;
    }

    @Override
    public final Object get() {
        Object obj = this.delegate.get();
        // Throws ClassCastException unless the delegate's object implements SessionFlagReader.
        return (SessionFlagReader) obj;
    }
}
