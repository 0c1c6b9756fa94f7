package listeners;

/**
 * Holds the type of the listener that receives analytics messages.
 */
public final class EventListenerHost {
    private EventListenerHost() {
    }

    /**
     * Receives analytics messages; bridge.EventSink is the one kind the app uses.
     */
    public interface EventListener {}
}
