package app.ads2;

/**
 * The request half of a server transaction (TimedEvent pairs it with the ServerResponse): target
 * is the request configuration the response was fetched for, which the loaders read back.
 */
public final class ServerRequest {
    public final Object target;

    public ServerRequest(Object target) {
        this.target = target;
    }
}
