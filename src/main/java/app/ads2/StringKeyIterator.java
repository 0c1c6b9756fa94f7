/*
 * Read-only iterator over the items of a StringCollectionView. It delegates to that collection's
 * iterator, which is taken at construction, and casts each item to String, so a non-String item
 * throws ClassCastException in next. remove always throws.
 */
package app.ads2;

import java.util.Iterator;

public final class StringKeyIterator implements Iterator {
    public final Iterator iterator;

    public StringKeyIterator(StringCollectionView stringCollectionView) {
        this.iterator = stringCollectionView.items.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return (String) this.iterator.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
