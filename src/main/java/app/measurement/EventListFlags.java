package app.measurement;

import android.net.Uri;

/**
 * The event-list flag under the measurement URI, handed out by EventListProvider (as EventList).
 * The getter reads its flag on every call; a flag nobody serves keeps its default, the empty
 * list. The first commit does not name the flag: the name is "measurement." + the EventList
 * type + the getter, in snake case.
 */
public final class EventListFlags implements EventList {
    public static final StringFlag events;

    static {
        Uri uri = UriCache.getMeasurementUri();
        UriBuilderHelper helper = new UriBuilderHelper(uri, false, true);
        events = helper.newStringParam("measurement.event_list.get_events", "");
    }

    @Override
    public final String getEvents() {
        return (String) events.get();
    }
}
