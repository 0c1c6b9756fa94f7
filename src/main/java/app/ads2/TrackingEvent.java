package app.ads2;

import java.util.HashMap;

/**
 * One reported ad event: its action name and the key-value params reported with it. A reporter
 * (a Callback2) turns the params into a ping url and sends it.
 */
public final class TrackingEvent {
    private final HashMap params = new HashMap();

    /** A new event for the given action. */
    public static TrackingEvent create(String action) {
        TrackingEvent event = new TrackingEvent();
        event.params.put("action", action);
        return event;
    }

    public final TrackingEvent put(String key, String value) {
        this.params.put(key, value);
        return this;
    }

    /** Adds the response's common params: its query id as gqi. */
    public final TrackingEvent setCommon(AdUnitData common) {
        this.params.put("gqi", common.adUnitId);
        return this;
    }

    /** A copy of the params, safe to add to. */
    public final HashMap toParams() {
        return new HashMap(this.params);
    }
}
