package app.ads2;

/**
 * A timeline that forwards every question to the timeline it wraps. It is the kind a value
 * wrapper is built with, so the wrapped timeline can later be swapped for another one by making
 * a new forwarder.
 */
public class IndexedSequenceImpl extends IndexedSequence {
    public final IndexedSequence delegate;

    public IndexedSequenceImpl(IndexedSequence delegate) {
        this.delegate = delegate;
    }

    @Override
    public int getOuterSize() {
        return delegate.getOuterSize();
    }

    @Override
    public int getInnerSize() {
        return delegate.getInnerSize();
    }

    @Override
    public TimelineWindow readInto(int i, TimelineWindow window, long defaultPositionProjectionUs) {
        return delegate.readInto(i, window, defaultPositionProjectionUs);
    }

    @Override
    public DataHolder writeValue(int i, DataHolder holder, boolean setIds) {
        return delegate.writeValue(i, holder, setIds);
    }

    @Override
    public int getPositionOf(Object uid) {
        return delegate.getPositionOf(uid);
    }

    @Override
    public Object getValue(int i) {
        return delegate.getValue(i);
    }
}
