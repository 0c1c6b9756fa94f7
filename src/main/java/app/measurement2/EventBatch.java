/*
 * Collects events and their timestamps into one batch while tracking their combined size. addEvent
 * returns false to refuse an event that falls in another hour or would reach the size limit. It
 * also returns false once an accepted event fills the batch to its count limit.
 */
package app.measurement2;

import java.util.ArrayList;

public final class EventBatch {
    public com.google.android.gms.internal.measurement.op currentEvent;
    public ArrayList events;
    public final Checks config;
    public long totalSize;
    public ArrayList timestamps;

    public EventBatch(Checks checks) {
        this.config = checks;
    }

    public final boolean addEvent(long timestamp, com.google.android.gms.internal.measurement.Uy event) {
        if (this.events == null) {
            this.events = new ArrayList();
        }
        if (this.timestamps == null) {
            this.timestamps = new ArrayList();
        }
        // All events of one batch must fall into the same hour.
        if (!this.events.isEmpty()) {
            // Dividing millis by 1000, 60 and 60 gives whole hours since the epoch; 3,599,999 ms
            // is hour 0 and 3,600,000 ms is hour 1.
            if (((com.google.android.gms.internal.measurement.Uy) this.events.get(0)).switch_() / 1000 / 60 / 60 != event.switch_() / 1000 / 60 / 60) {
                return false;
            }
        }
        long newSize = this.totalSize + event.do__2();
        Checks checks = this.config;
        checks.ensureState();
        // The size limit is exclusive and at least zero: with a limit of 100 and 90 stored, an
        // event of size 10 is refused.
        if (newSize >= Math.max(0, ((Integer) Constants.maxBatchSize.getValue(null)).intValue())) {
            return false;
        }
        this.totalSize = newSize;
        this.events.add(event);
        this.timestamps.add(Long.valueOf(timestamp));
        int size = this.events.size();
        checks.ensureState();
        // The count limit is at least 1; with a limit of 3, the third event is stored but false
        // signals the batch is full.
        return size < Math.max(1, ((Integer) Constants.maxBatchCount.getValue(null)).intValue());
    }
}
