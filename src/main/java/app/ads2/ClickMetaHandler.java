/*
 * Answers a native click-metadata request by posting the event's signal-collector ad info under
 * "nativeClickMetaReady", or an empty JSON object when either the collector or its info is null.
 */
package app.ads2;

import java.util.Map;

import org.json.JSONObject;

public final class ClickMetaHandler implements MapPopulator {
    @Override
    public final void populate(Object obj, Map map) {
        Event event = (Event) obj;
        SignalCollector signalCollector = event.getSignalCollector();
        if (signalCollector != null) {
            JSONObject clickMeta = signalCollector.getAdInfo();
            if (clickMeta != null) {
                event.postJson("nativeClickMetaReady", clickMeta);
                return;
            }
        }
        event.postJson("nativeClickMetaReady", new JSONObject());
    }
}
