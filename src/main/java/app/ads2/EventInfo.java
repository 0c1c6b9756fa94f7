package app.ads2;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The session (auxiliary) event side of a window: the listeners registered for such events, with
 * the window index and media position they are reported for.
 */
public final class EventInfo {
    public final CopyOnWriteArrayList<ValueHolder> listeners;
    public final int index;
    public final Position mediaPeriodId;

    /** Session-event listeners of a source, for window 0 and no media position. */
    public EventInfo() {
        this(new CopyOnWriteArrayList<ValueHolder>(), 0, null);
    }

    public EventInfo(CopyOnWriteArrayList<ValueHolder> listeners, int index, Position mediaPeriodId) {
        this.listeners = listeners;
        this.index = index;
        this.mediaPeriodId = mediaPeriodId;
    }
}
