/*
 * Subscribes a ParamEventListener to the analytics hub at construction and keeps the sink that the
 * listener sends events to.
 */
package app.analytics;

import bridge.EventSink;
import hub.AnalyticsHub;
import listeners.EventListenerHost;

public final class AnalyticsRelay {
    public final EventListenerHost.EventListener sink;

    public AnalyticsRelay(AnalyticsHub analyticsHub, EventSink sink) {
        this.sink = sink;
        analyticsHub.register(new ParamEventListener(this));
    }
}
