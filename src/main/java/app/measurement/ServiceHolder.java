/*
 * Shared provider of a ConsentState: INSTANCE wraps a SignalCollector in an InstanceSupplier
 * through SupplierRegistry.id, and get() casts whatever the delegate returns.
 */
package app.measurement;

public final class ServiceHolder implements Provider2 {
    public static final ServiceHolder INSTANCE = new ServiceHolder();
    public final Provider2 delegate;

    public ServiceHolder() {
        SignalCollector signalCollector = new SignalCollector();
        this.delegate = SupplierRegistry.id.wrap(new InstanceSupplier(signalCollector));
    }

    @Override
    public final ConsentState get() {
        return (ConsentState) this.delegate.get();
    }
}
