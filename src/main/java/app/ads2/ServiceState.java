package app.ads2;

/**
 * Fixed instances that are normally compared by reference. The constructor is public, so further
 * instances can still be created.
 */
public final class ServiceState {
    public static final ServiceState ENABLED = new ServiceState("ENABLED");
    public static final ServiceState DISABLED = new ServiceState("DISABLED");
    public static final ServiceState DESTROYED = new ServiceState("DESTROYED");
    public final String label;
    public ServiceState(String label) {
        this.label = label;
    }
    @Override
    public final String toString() {
        return label;
    }
}
