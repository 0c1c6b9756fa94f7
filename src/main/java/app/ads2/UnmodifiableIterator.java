package app.ads2;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator that cannot remove (remove throws UnsupportedOperationException) over a single
 * element, which it yields once.
 */
public final class UnmodifiableIterator<E> implements Iterator<E> {
    public final E element;
    public boolean done;

    public UnmodifiableIterator(E element) {
        this.element = element;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public E next() {
        if (done) {
            throw new NoSuchElementException();
        }
        done = true;
        return element;
    }
}
