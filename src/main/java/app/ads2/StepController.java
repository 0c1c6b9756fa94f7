package app.ads2;

/**
 * Subclasses supply count, pushFrame, moveTo, matches and getFlags, and the final helpers build on
 * them. step always pushes a frame for the index and moves to 0 first. For index 0 it then picks a
 * target from the operation code, and ensureState is a plain moveTo.
 */
public abstract class StepController {

    public static final EmptyTimeline SYNC_LOCK = new EmptyTimeline();

    public abstract int matches(Object callbackArgument);

    public abstract int count();

    public abstract ValueHolder3 pushFrame(int index, ValueHolder3 stateId, boolean slideDown);

    public abstract Mp4DurationParser moveTo(int index, Mp4DurationParser offset);

    public abstract int getFlags();

    public final boolean isEmpty() {
        return count() == 0;
    }

    // For a non-zero index returns the next index; for index 0 moves to the position
    // chosen by the operation and returns 0, or -1 when there is none.
    public final int step(
            int index,
            ValueHolder3 stateId,
            Mp4DurationParser offset,
            int operation) {
        pushFrame(index, stateId, false);
        moveTo(0, offset);
        // Starts at 1, so for index 0 an operation that leaves it unchanged moves to position 1.
        int nextIndex = 1;

        // The operation code is read only when index is 0, so for any other index an invalid code
        // does not throw.
        if (index == 0) {
            switch (operation) {
                case 0:
                    // With count 1, operation 0 gives -1 and returns without a second move; with
                    // count 3 it moves to 1 and returns 0.
                    if (count() - 1 == 0) {
                        nextIndex = -1;
                    }
                    break;

                case 1:
                    nextIndex = 0;
                    break;

                case 2:
                    // Operation 2 differs from 0 only when count is 1, where it stays at 0 instead
                    // of returning -1.
                    if (count() - 1 == 0) {
                        nextIndex = 0;
                    }
                    break;

                default:
                    throw new IllegalStateException();
            }

            if(nextIndex == -1) {
                return -1;
            }

            moveTo(nextIndex, offset);
            return 0;
        }
        // For a non-zero index the result is index + 1, e.g. 4 gives 5, whatever the count.
        return index + 1;
    }

    public final Mp4DurationParser ensureState(int index, Mp4DurationParser offset) {
        return moveTo(index, offset);
    }
}
