package app.measurement;

/**
 * Hands out the one ListFlagValues; it is made on first use and then shared. Callers read it
 * through {@code supplier.getValue()}, so the memoized supplier is kept as a Flag.
 */
public final class ListFlag implements Provider2 {
    public static final ListFlag instance = new ListFlag();
    public final Flag supplier;

    public ListFlag() {
        Provider2 memoized = SupplierRegistry.LockHolder.memoize(new InstanceSupplier(new ListFlagValues()));
        this.supplier = memoized::get;
    }

    @Override
    public final Object get() {
        return (ListFlagValues) this.supplier.get();
    }
}
