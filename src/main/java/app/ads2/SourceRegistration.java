package app.ads2;

/**
 * One child source registered in a KeyedCallbackRegistry under a key: the source, the handler
 * bound to that key, and the forwarder that relays the source's events.
 */
public final class SourceRegistration {
    public final PlayerCallbacks source;
    public final BoundHandler handler;
    public final WindowEventForwarder forwarder;

    public SourceRegistration(PlayerCallbacks source, BoundHandler handler, WindowEventForwarder forwarder) {
        this.source = source;
        this.handler = handler;
        this.forwarder = forwarder;
    }
}
