package app.measurement;

/**
 * Hands out the one ServiceConfigFlags; it is made on first use and then shared. The flag
 * suppliers reach it under several names (INSTANCE, instance, current) and through several getters,
 * all of which return the same flags.
 */
public final class AnalyticsServices implements Provider2 {
    public static final AnalyticsServices INSTANCE = new AnalyticsServices();
    public static final AnalyticsServices instance = INSTANCE;
    public static final AnalyticsServices current = INSTANCE;
    public final Provider2 supplier;

    public AnalyticsServices() {
        this.supplier = SupplierRegistry.LockHolder.memoize(new InstanceSupplier(new ServiceConfigFlags()));
    }

    @Override
    public final ServiceConfigFlags get() {
        return (ServiceConfigFlags) this.supplier.get();
    }

    // The same flags under the names the suppliers use.
    public final ServiceConfigFlags services() {
        return get();
    }

    public final ServiceConfigFlags flags() {
        return get();
    }

    public final ServiceConfigFlags getComponent() {
        return get();
    }

    public final ServiceConfigFlags getConfigHolder() {
        return get();
    }

    public final ServiceConfigFlags getConfig() {
        return get();
    }
}
