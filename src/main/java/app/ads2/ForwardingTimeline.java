/*
 * Wraps another timeline and forwards the two overridden reads to it, then marks the filled period
 * active and the filled window as a placeholder. The caller's objects are filled in place and
 * returned.
 */
package app.ads2;

public final class ForwardingTimeline extends IndexedSequenceImpl {
    public ForwardingTimeline(IndexedSequence timeline) {
        super(timeline);
    }

    @Override
    public final DataHolder writeValue(int i, DataHolder period, boolean z) {
        this.delegate.writeValue(i, period, z);
        period.active = true;
        return period;
    }

    @Override
    public final TimelineWindow readInto(int i, TimelineWindow window, long j) {
        this.delegate.readInto(i, window, j);
        window.isPlaceholder = true;
        return window;
    }
}
