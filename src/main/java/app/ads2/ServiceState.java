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

    /** Whether the service state has been checked once; FlagLoader touches it to load this class. */
    public static final class Holder {
        public static final java.util.concurrent.atomic.AtomicBoolean flag = new java.util.concurrent.atomic.AtomicBoolean();

        private Holder() {
        }
    }
}
