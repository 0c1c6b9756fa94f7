/*
 * Implemented by DeferredEventSink, whose record ignores every event.
 */
package app.sink;

import app.report.PendingEvent;

/**
 * Records events.
 */
public interface EventSink {
    void record(PendingEvent event);
}
