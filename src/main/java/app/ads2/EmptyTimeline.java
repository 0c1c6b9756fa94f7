/*
 * A StepController with nothing in it: count and flags are zero, matches gives -1 for any object,
 * and both index-based methods throw IndexOutOfBoundsException because no index is valid.
 */
package app.ads2;

public final class EmptyTimeline extends StepController {
    @Override
    public final int count() {
        return 0;
    }

    @Override
    public final int getFlags() {
        return 0;
    }

    @Override
    public final int matches(Object obj) {
        return -1;
    }

    @Override
    public final ValueHolder3 pushFrame(int i, ValueHolder3 frame, boolean flag) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final Mp4DurationParser moveTo(int i, Mp4DurationParser mp4DurationParser) {
        throw new IndexOutOfBoundsException();
    }
}
