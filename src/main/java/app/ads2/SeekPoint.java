package app.ads2;

/**
 * The seek map of a stream that cannot seek: it reports the given duration (-9223372036854775807L
 * when unknown) and always answers with the one point at the start position.
 */
public final class SeekPoint implements Listener {
    public final long durationUs;
    public final FramePair startSeekPoints;

    public SeekPoint(long durationUs, long startPosition) {
        this.durationUs = durationUs;
        TimePosition start = startPosition == 0 ? TimePosition.ZERO : new TimePosition(0, startPosition);
        this.startSeekPoints = new FramePair(start, start);
    }

    @Override
    public long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }

    @Override
    public FramePair getSeekPoints(long timeUs) {
        return this.startSeekPoints;
    }
}
