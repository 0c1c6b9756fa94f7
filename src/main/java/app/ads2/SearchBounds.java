package app.ads2;

/**
 * The fixed bounds of a binary search seek: the stream's duration, the target-time range (from 0
 * to ceilingTime), the byte range (floorPosition to ceilingPosition) and the approximate bytes per
 * frame, plus the converter from seek times to target times.
 */
public final class SearchBounds {
    public final TimeConverter converter;
    public final long durationUs;
    public final long floorTime;
    public final long ceilingTime;
    public final long floorPosition;
    public final long ceilingPosition;
    public final long approxBytesPerFrame;

    public SearchBounds(TimeConverter converter, long durationUs, long ceilingTime,
            long floorPosition, long ceilingPosition, long approxBytesPerFrame) {
        this.converter = converter;
        this.durationUs = durationUs;
        this.floorTime = 0L;
        this.ceilingTime = ceilingTime;
        this.floorPosition = floorPosition;
        this.ceilingPosition = ceilingPosition;
        this.approxBytesPerFrame = approxBytesPerFrame;
    }
}
