package app.measurement;

/**
 * Hands out the one ResultFlagValues; it is made on first use and then shared.
 */
public final class ResultFlag implements Provider2 {
    public static final ResultFlag instance = new ResultFlag();
    public final Provider2 supplier;

    public ResultFlag() {
        this.supplier = SupplierRegistry.LockHolder.memoize(new InstanceSupplier(new ResultFlagValues()));
    }

    @Override
    public final ResultFlagValues get() {
        return (ResultFlagValues) this.supplier.get();
    }

    /** The same flags under the name ResultSupplier uses. */
    public final ResultFlagValues getValue() {
        return get();
    }
}
