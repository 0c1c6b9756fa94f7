/*
 * A shared singleton Supplier whose get returns getEvents from the EventList that
 * EventListProvider's delegate supplies.
 */
package app.measurement2;

import app.measurement.EventList;
import app.measurement.EventListProvider;

import java.util.List;

public final class EventListSupplier implements Supplier {
    public static final EventListSupplier INSTANCE;

    static {
        INSTANCE = new EventListSupplier();
    }

    @Override
    public final Object get() {
        final List defaults = Constants.emptyList;
        // The delegate is asked on every call, so nothing is stored in this singleton.
        return ((EventList) EventListProvider.INSTANCE.delegate.get()).getEvents();
    }
}
