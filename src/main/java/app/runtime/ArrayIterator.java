/*
 * Read-only iterator that walks an array from index 0 upward, turns an overrun into
 * NoSuchElementException and refuses removal.
 */
package app.runtime;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator<T> implements Iterator<T> {
    public int index;
    public final T[] array;

    public ArrayIterator(T[] arr) {
        array = arr;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public T next() {
        try {
            return array[index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the increment so index stays at array.length and repeated calls keep failing
            // the same way.
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
