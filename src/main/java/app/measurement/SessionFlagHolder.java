package app.measurement;

/**
 * Hands out the one SessionFlags (as SessionFlagAccess); it is made on first use and then shared.
 */
public final class SessionFlagHolder implements Provider2 {
    public static final SessionFlagHolder INSTANCE = new SessionFlagHolder();
    public final Provider2 supplier;

    public SessionFlagHolder() {
        this.supplier = SupplierRegistry.LockHolder.memoize(new InstanceSupplier(new SessionFlags()));
    }

    @Override
    public final Object get() {
        return (SessionFlagAccess) this.supplier.get();
    }
}
