package app.measurement;

/**
 * Hands out the one ConsentStateFlags (as LongValue); it is made on first use and then shared.
 */
public final class ResultHolder implements Provider2 {
    public static final ResultHolder holder = new ResultHolder();
    public final Provider2 source;

    public ResultHolder() {
        this.source = SupplierRegistry.LockHolder.memoize(new InstanceSupplier(new ConsentStateFlags()));
    }

    @Override
    public final Object get() {
        return (LongValue) this.source.get();
    }
}
