package transport;

import events.Event;
import events.EventEncoder;

/**
 * A backend that events are handed to.
 */
public interface Backend {
    /**
     * Creates an {@link EventEncoder} for the given event.
     */
    EventEncoder createEncoder(Event input);

    /**
     * Sends an instance of {@link BackendRequest} to the backend
     *
     * @param request request to be sent to the backend
     * @return an instance of {@link BackendResponse} returned from the backend
     */
    BackendResponse sendRequest(BackendRequest request);
}
