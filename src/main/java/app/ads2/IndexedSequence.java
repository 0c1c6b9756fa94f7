package app.ads2;

/**
 * A timeline: an indexed sequence of outer positions (windows) over inner values (periods). A
 * subclass gives the two sizes, fills a window or a period holder for an index, and maps a
 * period uid to its index and back; the walk from one window to the next is done here.
 */
public abstract class IndexedSequence {
    /** The sequence with no windows and no periods. */
    public static final IndexedSequence DEFAULT = new EmptyTimeline2();

    /** Number of outer positions (windows). */
    public abstract int getOuterSize();

    /** Number of inner values (periods). */
    public abstract int getInnerSize();

    /** Fills {@code window} with the window at outer position {@code i} and returns it. */
    public abstract TimelineWindow readInto(int i, TimelineWindow window, long defaultPositionProjectionUs);

    /** Fills {@code holder} with the period at inner index {@code i}; uids are set when {@code setIds}. */
    public abstract DataHolder writeValue(int i, DataHolder holder, boolean setIds);

    /** Inner index of the period with this uid, or -1. */
    public abstract int getPositionOf(Object uid);

    /** Uid of the period at inner index {@code i}. */
    public abstract Object getValue(int i);

    public boolean isEmpty() {
        return getOuterSize() == 0;
    }

    /** First outer position, or -1 when there is none. */
    public int getFirstPosition(boolean shuffled) {
        return isEmpty() ? -1 : 0;
    }

    /** Last outer position, or -1 when there is none. */
    public int getLastPosition(boolean shuffled) {
        if (isEmpty()) {
            return -1;
        }
        return getOuterSize() - 1;
    }

    /**
     * The outer position after {@code i} for repeat mode {@code mode}: 0 stops at the last
     * position (-1), 1 repeats {@code i}, 2 wraps from the last position to the first.
     */
    public int getNextPosition(int i, int mode, boolean shuffled) {
        if (mode == 0) {
            if (i == getLastPosition(shuffled)) {
                return -1;
            }
            return i + 1;
        } else if (mode == 1) {
            return i;
        } else if (mode == 2) {
            if (i == getLastPosition(shuffled)) {
                return getFirstPosition(shuffled);
            }
            return i + 1;
        } else {
            throw new IllegalStateException();
        }
    }

    /** The outer position before {@code i}, or -1 at the first one. */
    public int getPreviousPosition(int i) {
        if (i == getFirstPosition(false)) {
            return -1;
        }
        return i - 1;
    }

    /** Fills {@code holder} with the period whose uid is {@code uid}, uids included. */
    public DataHolder setPosition(Object uid, DataHolder holder) {
        return writeValue(getPositionOf(uid), holder, true);
    }
}
