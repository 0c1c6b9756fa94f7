package app.sink;

import app.report.PendingEvent;

/**
 * The sink in place until the real one is available: it records nothing itself; the owner keeps
 * the events to replay them.
 */
public final class DeferredEventSink implements EventSink {
    @Override
    public void record(PendingEvent event) {
    }
}
