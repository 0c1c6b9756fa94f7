package app.ads2;

/**
 * Told of the GASS client's events (GassClient2, SignalLoader, CommonUtils.fetchFontRequest): the
 * event type, the time since the client started in milliseconds, and the failure behind the
 * event (null when there is none).
 */
public interface EventCallback {
    void onEvent(int eventType, long offset, Exception exception);
}
