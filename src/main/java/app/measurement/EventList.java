package app.measurement;

/**
 * What EventListProvider hands out: a list of event names.
 */
public interface EventList {
    /** The event names, comma separated. */
    String getEvents();
}
