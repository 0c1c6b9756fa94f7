package app.measurement;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the positions 0 to length - 1 of a ScriptArray, holes included. Length is re-read on
 * every step.
 */
public final class ListIterator implements Iterator<Integer> {
    public final ScriptArray array;
    public int position;

    public ListIterator(ScriptArray array) {
        this.array = array;
    }

    @Override
    public final boolean hasNext() {
        return position < array.length();
    }

    @Override
    public final Integer next() {
        if (position >= array.length()) {
            throw new NoSuchElementException("Out of bounds index: " + position);
        }
        return position++;
    }
}
