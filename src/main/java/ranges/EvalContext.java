/*
 * Walks an arithmetic run of ints for IntRange. It keeps the value still to be returned in next,
 * and a flag that turns false once the final value has been handed out.
 */
package ranges;

import java.util.NoSuchElementException;

import iterators.IntIterator;

/**
 * Iterates the ints from first to last by step; hasNext stays true until last has been returned.
 */
public final class EvalContext extends IntIterator {
    public final int step;
    public final int finalElement;
    public boolean hasNext;
    public int next;

    public EvalContext(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        // An empty range, such as first 1, last 0, step 1, starts with hasNext false and next set
        // to last, so the first nextInt throws.
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.next = hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = next;
        // Reaching finalElement clears hasNext instead of stepping on. For example, 1 to 3 by 1
        // yields 1, 2, 3, and the next call then throws.
        if (value == finalElement) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }
}
