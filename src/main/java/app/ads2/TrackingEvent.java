package app.ads2;

import java.util.HashMap;
import java.util.List;

/**
 * One reported ad event: its action name and the key-value params reported with it. A reporter
 * (a Callback2) turns the params into a ping url and sends it.
 */
public final class TrackingEvent {
    /** The params by key; keys and values are strings. */
    public final HashMap values = new HashMap();

    /** A new event for the given action. */
    public static TrackingEvent create(String action) {
        TrackingEvent event = new TrackingEvent();
        event.values.put("action", action);
        return event;
    }

    public final TrackingEvent put(String key, String value) {
        this.values.put(key, value);
        return this;
    }

    /** Adds the response's common params: its query id as gqi. */
    public final TrackingEvent setCommon(AdUnitData common) {
        this.values.put("gqi", common.adUnitId);
        return this;
    }

    /** A copy of the params, safe to add to. */
    public final HashMap toParams() {
        return new HashMap(this.values);
    }

    /**
     * Records the served response of a load: its query id as "gqi" (as setCommon does) and, when
     * the first ad names a format, that format as "ad_format". The collector of the load's
     * signals comes with the event; none of its state is a param.
     */
    public final void record(TimedEvent event, AdSignalsCollector collector) {
        ServerResponse response = event.eventData;
        if (response == null) {
            return;
        }
        if (response.common instanceof AdUnitData) {
            String queryId = ((AdUnitData) response.common).adUnitId;
            // An empty id (a response without a common block) is not recorded.
            if (queryId != null && !queryId.isEmpty()) {
                this.values.put("gqi", queryId);
            }
        }
        if (response.adConfigs instanceof List) {
            List ads = (List) response.adConfigs;
            if (!ads.isEmpty() && ads.get(0) instanceof AdObject) {
                String format = ((AdObject) ads.get(0)).format;
                if (format != null) {
                    this.values.put("ad_format", format);
                }
            }
        }
    }
}
