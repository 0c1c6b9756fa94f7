package app.events;

public final class EventContexts {
    private EventContexts() {
    }

    /** A new builder with the DEFAULT level. */
    public static EventContext.Builder builder() {
        return new EventContext.Builder();
    }
}
