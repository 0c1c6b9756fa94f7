package dispatch;

import model.Record;

/**
 * Processes records; a Handle names the dispatcher that a queued record goes to.
 */
public interface Dispatcher {
    void process(Record record);

    /** Processes a record the caller holds the lock of. */
    void processSynchronized(Record record);

    /** A queued record's target dispatcher. */
    final class Handle {
        public final Dispatcher target;

        public Handle(Dispatcher target) {
            this.target = target;
        }
    }
}
