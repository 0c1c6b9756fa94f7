package ranges;

import java.util.Iterator;

/**
 * The ints from first to last, both included; a range with last below first is empty.
 */
public final class IntRange implements Iterable<Integer> {
    public static final IntRange EMPTY = new IntRange(1, 0);

    public final int first;
    public final int last;

    public IntRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new EvalContext(first, last, 1);
    }
}
