package app.measurement2;

import app.measurement.ConsentState2;
import app.measurement.LazyConfigProvider;

import java.util.List;

/**
 * Singleton supplier of a value read from the {@link ConsentState2} held by {@link LazyConfigProvider}.
 */
public final class ConfigListProvider implements Supplier {
    public static final ConfigListProvider INSTANCE = new ConfigListProvider();

    /**
     * The cast throws ClassCastException if the lazy supplier yields something other than a
     * ConsentState2.
     */
    @Override
    public final Object get() {
        List empty = Constants.EMPTY;
        // The supplier result is dereferenced directly, so a null result throws
        // NullPointerException.
        ConsentState2 consentState = (ConsentState2) LazyConfigProvider.INSTANCE.delegate.get();
        return consentState.configList();
    }
}
