package app.ads2;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Reports ad events (dialog clicks, ad closes, request results) as key-value pings. Each report is
 * gathered in its own SignalsCollector (params()) and handed to the flusher on this reporter's
 * executor.
 */
public final class AdResponse2 {
    /** Sends one report's params on. */
    public interface Flusher {
        void flush(Map params, boolean immediate);
    }

    /** Where the reports are flushed from. */
    public final Executor executor;
    public final Flusher flusher;

    public AdResponse2(Executor executor, Flusher flusher) {
        this.executor = executor;
        this.flusher = flusher;
    }

    /** A new, empty set of params for one report. */
    public final SignalsCollector params() {
        return new SignalsCollector(this);
    }
}
