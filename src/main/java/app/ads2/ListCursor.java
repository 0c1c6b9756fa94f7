package app.ads2;

import java.util.ListIterator;

/** A list iterator that only reads: add, remove and set throw UnsupportedOperationException. */
public abstract class ListCursor<E> implements ListIterator<E> {

    public ListCursor() {
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }
}
