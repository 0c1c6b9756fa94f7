package app.ads2;

/**
 * Timeline with no windows or periods. A uid lookup returns -1, and every indexed access throws
 * IndexOutOfBoundsException.
 */
public final class EmptyTimeline2 extends IndexedSequence {

    @Override
    public final int getWindowCount() {
        return 0;
    }

    @Override
    public final TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getPeriodCount() {
        return 0;
    }

    @Override
    public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int indexOfItem(Object uid) {
        return -1;
    }


    @Override
    public final Object getItem(int periodIndex) {
        throw new IndexOutOfBoundsException();
    }

}
