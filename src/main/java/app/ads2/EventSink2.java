package app.ads2;

/**
 * Receives the two event types through separate methods.
 */
public interface EventSink2 {
    void onEvent(MediaPeriod message);

    void onMessage(LoaderCallback message);
}
