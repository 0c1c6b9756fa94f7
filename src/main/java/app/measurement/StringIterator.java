/*
 * Read-only iterator over the collection behind a StringList: hasNext and next forward to that
 * collection's iterator, and remove always throws.
 */
package app.measurement;

import java.util.Iterator;

public final class StringIterator implements Iterator<String> {
    public final Iterator<String> delegate;

    public StringIterator(StringList stringList) {
        this.delegate = stringList.delegate.iterator();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.Iterator
    public final String next() {
        return this.delegate.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Removal is refused, so callers cannot change the list through this iterator.
        throw new UnsupportedOperationException();
    }
}
