/*
 * Singleton supplier whose get returns the events list from the shared ServiceHolder instance on
 * every call.
 */
package app.measurement2;

import app.measurement.ServiceHolder;

import java.util.List;

public final class EventsProvider implements Supplier {
    public static final EventsProvider instance = new EventsProvider();

    @Override
    public final Object get() {
        List secondValue = Constants.emptyList;
        return ServiceHolder.INSTANCE.get().getEvents();
    }
}
