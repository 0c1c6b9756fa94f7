package app.ads2;

/**
 * Turns 33-bit MPEG-2 transport stream timestamps (90 kHz ticks) into microsecond sample times,
 * undoing wrap-around and shifting the stream so its first sample lands at time 0.
 */
public final class Frame {
    /** One past the largest 33-bit PTS value. */
    public static final long MAX_PTS_PLUS_ONE = 0x200000000L;

    public static final long TIME_UNSET = -9223372036854775807L;

    public final long firstSampleTimestampUs;
    public long timestampOffsetUs;
    public long lastUnadjustedTimestampUs;

    public Frame() {
        this.firstSampleTimestampUs = 0L;
        this.timestampOffsetUs = TIME_UNSET;
        this.lastUnadjustedTimestampUs = TIME_UNSET;
    }

    /**
     * Adjusts a 90 kHz PTS: the wrap count closest to the previous timestamp is chosen, then the
     * time is offset like any sample timestamp. TIME_UNSET stays TIME_UNSET.
     */
    public final synchronized long adjustTsTimestamp(long pts90Khz) {
        if (pts90Khz == TIME_UNSET) {
            return TIME_UNSET;
        }
        if (this.lastUnadjustedTimestampUs != TIME_UNSET) {
            long lastPts = (this.lastUnadjustedTimestampUs * 90000L) / 1000000L;
            long closestWrapCount = (lastPts + (MAX_PTS_PLUS_ONE / 2)) / MAX_PTS_PLUS_ONE;
            long ptsWrapBelow = pts90Khz + (MAX_PTS_PLUS_ONE * (closestWrapCount - 1));
            long ptsWrapAbove = pts90Khz + (MAX_PTS_PLUS_ONE * closestWrapCount);
            pts90Khz = Math.abs(ptsWrapBelow - lastPts) < Math.abs(ptsWrapAbove - lastPts)
                    ? ptsWrapBelow : ptsWrapAbove;
        }
        return adjustSampleTimestamp((pts90Khz * 1000000L) / 90000L);
    }

    /**
     * Offsets a sample time in microseconds. The first call fixes the offset so that the time maps
     * to firstSampleTimestampUs.
     */
    public final synchronized long adjustSampleTimestamp(long timeUs) {
        if (timeUs == TIME_UNSET) {
            return TIME_UNSET;
        }
        if (this.timestampOffsetUs == TIME_UNSET) {
            this.timestampOffsetUs = this.firstSampleTimestampUs - timeUs;
            notifyAll();
        }
        this.lastUnadjustedTimestampUs = timeUs;
        return timeUs + this.timestampOffsetUs;
    }
}
