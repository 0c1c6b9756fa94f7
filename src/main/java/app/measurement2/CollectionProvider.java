package app.measurement2;

import app.measurement.AnalyticsServices;

import java.util.List;

/**
 * Singleton supplier of a value read from {@link AnalyticsServices}.
 */
public final class CollectionProvider implements Supplier {
    public static final CollectionProvider INSTANCE = new CollectionProvider();

    /**
     * Goes through AnalyticsServices on every call; this supplier caches nothing.
     */
    @Override
    public final Object get() {
        List empty = Constants.EMPTY;
        return AnalyticsServices.INSTANCE.get().collection();
    }
}
