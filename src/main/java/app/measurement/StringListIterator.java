/*
 * Read-only ListIterator over the list behind a StringList, starting at index i. Moving and index
 * queries forward to the delegate, while add, set and remove always throw
 * UnsupportedOperationException.
 */
package app.measurement;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator<String> {
    public final ListIterator<String> delegate;

    public StringListIterator(StringList stringList, int i) {
        // The start index follows the List contract: 0 starts before the first element, size
        // starts after the last, and an index outside 0..size makes listIterator throw
        // IndexOutOfBoundsException.
        this.delegate = stringList.delegate.listIterator(i);
    }

    @Override // java.util.ListIterator
    public final void add(String str) {
        // Every mutator throws, so the list behind this view cannot be changed through it.
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final String next() {
        return this.delegate.next();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final void set(String str) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override // java.util.ListIterator
    public final String previous() {
        return this.delegate.previous();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }
}
