package app.measurement;

/**
 * Hands out the one ItemListFlags; it is made on first use and then shared.
 */
public final class ListProviderHolder implements Provider2 {
    public static final ListProviderHolder INSTANCE = new ListProviderHolder();
    public final Provider2 delegate;

    public ListProviderHolder() {
        this.delegate = SupplierRegistry.LockHolder.memoize(new InstanceSupplier(new ItemListFlags()));
    }

    @Override
    public final ItemListFlags get() {
        return (ItemListFlags) this.delegate.get();
    }
}
