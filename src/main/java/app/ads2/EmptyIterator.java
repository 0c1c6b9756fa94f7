/*
 * A single-value Iterator that is always exhausted, shared by every caller.
 */
package app.ads2;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** An iterator over nothing; one shared instance. */
public enum EmptyIterator implements Iterator {
    INSTANCE;

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }

    @Override
    public void remove() {
        // next has never returned an element, so there is nothing to remove.
        throw new IllegalStateException();
    }
}
