/*
 * Subscribes an EventNameListener to the analytics hub and keeps the sink it sends to.
 */
package app.analytics;

import java.util.HashSet;

import bridge.EventSink;
import hub.AnalyticsHub;
import listeners.EventListenerHost;

public final class EventForwarder {
    public final EventListenerHost.EventListener eventSink;
    /**
     * Holds the event names that EventNameListener forwards; it starts empty, so nothing is
     * forwarded until names are added.
     */
    public final HashSet trackedEvents;

    public EventForwarder(AnalyticsHub analyticsHub, EventSink eventSink) {
        this.eventSink = eventSink;
        analyticsHub.register(new EventNameListener(this));
        this.trackedEvents = new HashSet();
    }
}
