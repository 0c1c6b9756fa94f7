package relay;

import event.Event;

/**
 * Relays events to a listener on the UI thread.
 */
public class EventRelay {

    public interface EventListener {
        void onEvent(Event event);
    }

    /** One event waiting to be handed to its listener. */
    public static final class Pending {
        public final EventListener listener;

        public Pending(EventListener listener) {
            this.listener = listener;
        }
    }
}
