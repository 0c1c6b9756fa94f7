package app.ads2;

/**
 * Receives the two event types through separate methods.
 */
public interface EventSink2 {
    void onEvent(SourceEvent message);

    void onMessage(LoaderEvent message);
}
