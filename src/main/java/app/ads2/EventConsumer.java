package app.ads2;

/**
 * An event delivered to one listener: accept is called once per listener with that listener.
 */
public interface EventConsumer {
    void accept(Object listener);
}
