/*
 * Base iterator whose next works only on BoundedIterator instances. It returns limit.byteAt for
 * each index from the current one up to size, and it does not support removal.
 */
package app.measurement;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class IndexedIterator implements Iterator {
    @Override
    public final Object next() {
        BoundedIterator boundedIterator = (BoundedIterator) this;
        int i = boundedIterator.index;
        if (i >= boundedIterator.size) {
            throw new NoSuchElementException();
        }
        // The index moves past i before the element is read, so each call returns the next
        // position.
        boundedIterator.index = i + 1;
        return boundedIterator.limit.byteAt(i);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
