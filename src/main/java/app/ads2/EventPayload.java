package app.ads2;

/**
 * A value handed along with an event or a message, or held with a run of queued samples, that
 * its receivers only pass on. value is what it carries.
 */
public final class EventPayload {
    public final Object value;

    public EventPayload(Object value) {
        this.value = value;
    }
}
