/*
 * Forwards hub events whose name is in the owning forwarder's tracked set. Only the name is sent,
 * translated through the EventNames tables, to the sink under code 2; time, params and origin are
 * dropped.
 */
package app.analytics;

import android.os.Bundle;

import java.util.HashSet;

import bridge.EventSink;
import hub.AnalyticsHub;
import naming.EventNames;

public final class EventNameListener implements AnalyticsHub.EventListener {
    public final EventForwarder owner;

    public EventNameListener(EventForwarder forwarder) {
        this.owner = forwarder;
    }

    @Override
    public final void onEvent(long time, Bundle params, String origin, String name) {
        EventForwarder forwarder = this.owner;
        if (forwarder.trackedEvents.contains(name)) {
            Bundle event = new Bundle();
            HashSet ignored = EvalSnapshot.ignoredEvents;
            // Map the event name, falling back to the original one
            String mapped = EventNames.lookup(name, EventNames.FROM_NAMES, EventNames.TO_NAMES);
            // When the lookup yields null, the raw name is sent, so a tracked name is still
            // forwarded without a table entry.
            if (mapped == null) {
                mapped = name;
            }
            event.putString("events", mapped);
            EventSink sink = (EventSink) forwarder.eventSink;
            sink.send(2, event);
        }
    }
}
