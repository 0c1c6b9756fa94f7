/*
 * A sequence with no entries: both sizes are zero, every index-based lookup throws
 * IndexOutOfBoundsException, and a uid search returns -1 for any uid.
 */
package app.ads2;

public final class EmptyTimeline2 extends IndexedSequence {

    @Override
    public final int getOuterSize() {
        return 0;
    }

    @Override
    public final TimelineWindow readInto(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getInnerSize() {
        return 0;
    }

    @Override
    public final DataHolder writeValue(int periodIndex, DataHolder period, boolean setIds) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getPositionOf(Object uid) {
        // -1 reports that no entry matches, which is true for every uid here.
        return -1;
    }


    @Override
    public final Object getValue(int periodIndex) {
        throw new IndexOutOfBoundsException();
    }

}
