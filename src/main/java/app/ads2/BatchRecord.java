/*
 * Value holder for one batch: its items, the ShuffleOrder it came from, a position index and a
 * timestamp, read through static accessors.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.List;

public final class BatchRecord {
    public final int index;
    public final List items;
    public final ShuffleOrder source;
    public final long timestamp;

    public BatchRecord(ArrayList items, ShuffleOrder source, int index, long timestamp) {
        // The caller's list is stored by reference, so later changes to it show through items.
        this.items = items;
        this.source = source;
        this.index = index;
        this.timestamp = timestamp;
    }

    public static int getIndex(BatchRecord record) {
        return record.index;
    }

    public static List getItems(BatchRecord record) {
        return record.items;
    }

    public static long getTimestamp(BatchRecord record) {
        return record.timestamp;
    }

    public static ShuffleOrder getSource(BatchRecord record) {
        return record.source;
    }
}
