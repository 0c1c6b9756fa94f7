/*
 * Immutable value pairing PlaybackParameters with a start and end time; nothing here checks that
 * startTime is not after endTime.
 */
package app.ads2;

public final class TimestampedRef {
    public final long endTime;
    public final PlaybackParameters reference;
    public final long startTime;

    public TimestampedRef(PlaybackParameters referenceHolder, long startTime, long endTime) {
        this.reference = referenceHolder;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
