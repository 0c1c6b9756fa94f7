package app.measurement2;

import app.measurement.ConfigProvider;

import java.util.List;

/**
 * Singleton supplier of a value read from {@link ConfigProvider}.
 */
public final class ValueProvider implements Supplier {
    public static final ValueProvider INSTANCE = new ValueProvider();

    /**
     * Goes through ConfigProvider on every call; this supplier caches nothing.
     */
    @Override
    public final Object get() {
        List empty = Constants.EMPTY;
        return ConfigProvider.INSTANCE.get().value();
    }
}
