package app.ads2;

/**
 * Told of the GASS client's events (GassClient2, SignalLoader, CommonUtils.fetchFontRequest): the
 * event type, the time since the client started in milliseconds, and the failure behind the
 * event (null when there is none). status is shared by all: CommonUtils.fetchFontRequest sets it
 * when a response arrives (3 when the response's flags are 7, 2 otherwise); it stays 0 until then.
 */
public abstract class EventCallback {
    public static volatile int status;

    public abstract void onEvent(int eventType, long offset, Exception exception);
}
