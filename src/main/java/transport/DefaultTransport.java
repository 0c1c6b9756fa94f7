package transport;

import app.events.EventContext;

import delivery.Transport;

/**
 * The transport to one destination, named by its context.
 */
public final class DefaultTransport<T> implements Transport<T> {
    public final EventContext context;

    public DefaultTransport(EventContext context) {
        this.context = context;
    }
}
