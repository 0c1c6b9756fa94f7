/*
 * A shared singleton Supplier whose get returns, boxed as an Object, the isEnabled result of the
 * SessionFlagReader that SessionFlagProvider's delegate supplies.
 */
package app.measurement2;

import app.measurement.SessionFlagProvider;
import app.measurement.SessionFlagReader;

import java.util.List;

public final class EventCountSupplier implements Supplier {
    public static final EventCountSupplier INSTANCE;

    static {
        INSTANCE = new EventCountSupplier();
    }

    @Override
    public final Object get() {
        final List defaults = Constants.emptyList;
        // The delegate is asked on every call; nothing is stored here.
        return ((SessionFlagReader) SessionFlagProvider.INSTANCE.delegate.get()).isEnabled();
    }
}
