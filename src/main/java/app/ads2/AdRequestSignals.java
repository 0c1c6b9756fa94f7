package app.ads2;

/**
 * What one ad request's graph is built from: the request's TimedEvent (the flags it was loaded with
 * and the server response), the AdObject chosen from that response, and the request id (null when
 * the loader has none).
 *
 * <p>The graphs read these under their own names, cast to the type each expects: timedEvent, value
 * and configValue are the TimedEvent; adObject and cacheSettings the AdObject; requestId, signal,
 * name, label and unitName the id.
 */
public final class AdRequestSignals {
    public final Object timedEvent;
    public final Object value;
    public final Object configValue;

    public final Object adObject;
    public final Object cacheSettings;

    public final Object requestId;
    public final Object signal;
    public final Object name;
    public final Object label;
    public final Object unitName;

    public AdRequestSignals(Object timedEvent, AdObject adObject, String requestId) {
        this.timedEvent = timedEvent;
        this.value = timedEvent;
        this.configValue = timedEvent;
        this.adObject = adObject;
        this.cacheSettings = adObject;
        this.requestId = requestId;
        this.signal = requestId;
        this.name = requestId;
        this.label = requestId;
        this.unitName = requestId;
    }

    /** The common part of the server response the request was loaded with (its query id and more). */
    public final AdUnitData unitData() {
        return (AdUnitData) ((TimedEvent) this.timedEvent).eventData.common;
    }
}
