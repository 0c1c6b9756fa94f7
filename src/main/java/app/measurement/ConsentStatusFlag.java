package app.measurement;

/**
 * Hands out the one RolloutFlagConsent (as ConsentStatus2); it is made on first use and then shared.
 */
public final class ConsentStatusFlag implements Provider2 {
    public static final ConsentStatusFlag instance = new ConsentStatusFlag();
    public final Provider2 supplier;

    public ConsentStatusFlag() {
        this.supplier = SupplierRegistry.LockHolder.memoize(new InstanceSupplier(new RolloutFlagConsent()));
    }

    @Override
    public final Object get() {
        return (ConsentStatus2) this.supplier.get();
    }
}
