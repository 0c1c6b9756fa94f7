package app.ads2;

import android.os.SystemClock;
import android.util.SparseArray;
import java.util.ArrayList;
import java.util.List;

/**
 * The session's event collector. Each event is stamped with a CacheKey5 saying when it happened
 * and for which period of the session queue, the last stamp and event are kept per event code, and
 * the event is handed to every registered listener.
 */
public final class SessionManager {

    /** Which period of the session queue events are stamped for. */
    public static final class Config {
        /** The period events are currently stamped for. */
        public Token queueId;
        /** The same period, under the name the posting callers use. */
        public Token handle;

        /** Moves both names to the given period. */
        public final void setCurrent(Token periodId) {
            this.queueId = periodId;
            this.handle = periodId;
        }
    }

    public final Config config = new Config();
    /** Listeners that events are handed to; an event that is a Consumer is applied to each. */
    public final List<Object> listeners = new ArrayList<>();
    /** The last stamp sent under each event code. */
    public final SparseArray<CacheKey5> lastEventTimes = new SparseArray<>();
    /** The last event sent under each event code. */
    public final SparseArray<Object> lastEvents = new SparseArray<>();

    /** What the stamps describe: the timeline, the window in it, its duration and the position. */
    public IndexedSequence timeline;
    public int windowIndex;
    public long durationUs;
    public long positionUs;

    /**
     * Stamps the current moment for the given period; the end side names the queue's current
     * period.
     */
    public final CacheKey5 createMessage(Token periodId) {
        long now = SystemClock.elapsedRealtime();
        return new CacheKey5(now, this.timeline, this.windowIndex, periodId,
                now, this.timeline, this.windowIndex, this.config.queueId,
                this.durationUs, this.positionUs);
    }

    /** Same as {@link #createMessage}. */
    public final CacheKey5 obtain(Token periodId) {
        return createMessage(periodId);
    }

    /** A stamp for the queue's current period. */
    public final CacheKey5 currentEventTime() {
        return createMessage(this.config.queueId);
    }

    /** Records the event under its code and hands it to every listener. */
    public final void send(CacheKey5 eventTime, int code, Object event) {
        this.lastEventTimes.put(code, eventTime);
        this.lastEvents.put(code, event);
        if (event instanceof Consumer) {
            Consumer consumer = (Consumer) event;
            for (Object listener : new ArrayList<>(this.listeners)) {
                consumer.accept(listener);
            }
        }
    }

    /** Same as {@link #send}. */
    public final void sendEvent(CacheKey5 eventTime, int code, Object event) {
        send(eventTime, code, event);
    }

    /** Same as {@link #send}. */
    public final void post(CacheKey5 eventTime, int code, Object event) {
        send(eventTime, code, event);
    }
}
