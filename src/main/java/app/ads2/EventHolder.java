package app.ads2;

public final class EventHolder {
    /**
     * Null until something assigns it.
     */
    public AdDataHolder eventBuffer = null;
}
