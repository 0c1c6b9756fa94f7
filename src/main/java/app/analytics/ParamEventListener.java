/*
 * Forwards each hub event that has an origin and whose name is not in EvalSnapshot.ignoredEvents
 * to the relay's sink under code 3, packing the name, the timestamp and the original params
 * bundle.
 */
package app.analytics;

import android.os.Bundle;

import bridge.EventSink;
import hub.AnalyticsHub;

public final class ParamEventListener implements AnalyticsHub.EventListener {
    public final AnalyticsRelay relay;

    public ParamEventListener(AnalyticsRelay relay) {
        this.relay = relay;
    }

    @Override
    public final void onEvent(long time, Bundle params, String origin, String name) {
        // Events with a null origin are dropped whatever their name.
        if (origin != null && !EvalSnapshot.ignoredEvents.contains(name)) {
            Bundle bundle = new Bundle();
            bundle.putString("name", name);
            bundle.putLong("timestampInMillis", time);
            bundle.putBundle("params", params);
            EventSink sink = (EventSink) this.relay.sink;
            sink.send(3, bundle);
        }
    }
}
