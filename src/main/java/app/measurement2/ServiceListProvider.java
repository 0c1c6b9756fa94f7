package app.measurement2;

import app.measurement.ServiceHolder;

import java.util.List;

/**
 * Singleton supplier of a value read from {@link ServiceHolder}.
 */
public final class ServiceListProvider implements Supplier {
    public static final ServiceListProvider INSTANCE = new ServiceListProvider();

    /**
     * Goes through ServiceHolder on every call; this supplier caches nothing.
     */
    @Override
    public final Object get() {
        List empty = Constants.EMPTY;
        return ServiceHolder.INSTANCE.get().services();
    }
}
