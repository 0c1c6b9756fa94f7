/*
 * Wraps another seek map, passes duration and seekability straight through, and shifts each seek
 * point's position by the offset stored in the client record.
 */
package app.ads2;

public final class OffsetSeekMap implements Listener {
    public final Listener delegate;
    public final ClientRecord timeOffset;

    public OffsetSeekMap(ClientRecord clientRecord, Listener listener) {
        this.timeOffset = clientRecord;
        this.delegate = listener;
    }

    @Override
    public final long getDurationUs() {
        return this.delegate.getDurationUs();
    }

    @Override
    public final boolean isSeekable() {
        return this.delegate.isSeekable();
    }

    @Override
    public final FramePair getSeekPoints(long timeUs) {
        FramePair shiftedRanges = this.delegate.getSeekPoints(timeUs);
        TimePosition timePosition = shiftedRanges.first;
        long firstTimeUs = timePosition.timeUs;
        long offset = this.timeOffset.timeoutMicros;
        // Only positionUs moves, and timeUs is kept; with an offset of 1000, a point at time 2000,
        // position 5000 becomes time 2000, position 6000, and the second point gets the same
        // shift.
        TimePosition timePosition2 = new TimePosition(firstTimeUs, timePosition.positionUs + offset);
        TimePosition timePosition3 = shiftedRanges.second;
        return new FramePair(timePosition2, new TimePosition(timePosition3.timeUs, timePosition3.positionUs + offset));
    }
}
