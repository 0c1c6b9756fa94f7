package app.measurement;

/**
 * Hands out the one EventListFlags (as EventList); it is made on first use and then shared.
 */
public final class EventListProvider implements Provider2 {
    public static final EventListProvider INSTANCE = new EventListProvider();
    public final Provider2 delegate;

    public EventListProvider() {
        this.delegate = SupplierRegistry.LockHolder.memoize(new InstanceSupplier(new EventListFlags()));
    }

    @Override
    public final Object get() {
        return (EventList) this.delegate.get();
    }
}
