package app.ads2;

/**
 * An entry ordered by priority, then by offset (see OffsetEntryComparator).
 */
public final class OffsetEntry {
    public final int priority;
    public final long offset;

    public OffsetEntry(int priority, long offset) {
        this.priority = priority;
        this.offset = offset;
    }
}
