package app.ads2;

/**
 * What one probe of a binary search seek found: type 0 means the target was found at position;
 * -1 means the probe was past the target (timestamp and position give the new upper bound); -2
 * that it was before the target (the new lower bound); -3 that no timestamp was found in range.
 */
public final class TimestampSearchResult {
    public static final int TYPE_TARGET_TIMESTAMP_FOUND = 0;
    public static final int TYPE_POSITION_OVERESTIMATED = -1;
    public static final int TYPE_POSITION_UNDERESTIMATED = -2;
    public static final int TYPE_NO_TIMESTAMP = -3;

    public static final TimestampSearchResult NO_TIMESTAMP_IN_RANGE_RESULT =
            new TimestampSearchResult(TYPE_NO_TIMESTAMP, -9223372036854775807L, -1L);

    public final int type;
    public final long timestamp;
    public final long position;

    public TimestampSearchResult(int type, long timestamp, long position) {
        this.type = type;
        this.timestamp = timestamp;
        this.position = position;
    }

    /** The target sample starts at position. */
    public static TimestampSearchResult targetFoundResult(long position) {
        return new TimestampSearchResult(TYPE_TARGET_TIMESTAMP_FOUND, -9223372036854775807L, position);
    }
}
