package app.measurement;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Yields the keys of the first iterator, then those of the second, each as a string value.
 */
public final class CombinedIterator implements Iterator {
    public final Iterator first;
    public final Iterator second;

    public CombinedIterator(Iterator first, Iterator second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean hasNext() {
        return first.hasNext() || second.hasNext();
    }

    @Override
    public final Object next() {
        if (first.hasNext()) {
            return new StringHolder(String.valueOf(first.next()));
        }
        if (second.hasNext()) {
            return new StringHolder(String.valueOf(second.next()));
        }
        throw new NoSuchElementException();
    }
}
