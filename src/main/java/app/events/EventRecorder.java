package app.events;

import app.report.PendingEvent;
import app.sink.DeferredEventSink;
import app.sink.EventSink;

import java.util.ArrayList;
import java.util.List;

/**
 * Records events into its delegate; while the delegate is a DeferredEventSink the events are also
 * kept in pending.
 */
public final class EventRecorder {
    public EventSink delegate = new DeferredEventSink();
    public final List<PendingEvent> pending = new ArrayList<>();
}
