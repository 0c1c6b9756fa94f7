package app.ads2;

import java.util.AbstractList;
import java.util.Collection;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

/**
 * An immutable list (the futures of a combined step, among others): its elements are fixed when
 * it is made, none may be null, and add, set and remove throw UnsupportedOperationException.
 */
public class CommentUtil<E> extends AbstractList<E> implements IndexedFuturesList<E>, RandomAccess, CopyableCollection {
    /** An iterator over no elements. */
    public static final ListCursor EMPTY_ITERATOR = new ArrayCursor(new Object[0], 0);

    private final Object[] elements;

    public CommentUtil(Object[] elements) {
        this.elements = elements;
    }

    /**
     * The given collection itself when it already is one, otherwise a new list holding its
     * elements in iteration order. A null element throws NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public static <E> CommentUtil<E> copyOf(Collection<? extends E> collection) {
        if (collection instanceof CommentUtil) {
            return (CommentUtil<E>) collection;
        }
        Object[] array = collection.toArray();
        for (int i = 0; i < array.length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return new CommentUtil<>(array);
    }

    /** Returns the reference unchanged; a null reference throws NullPointerException. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** A list holding just the given element, which may not be null. */
    public static <E> CommentUtil<E> of(E element) {
        if (element == null) {
            throw new NullPointerException("at index 0");
        }
        return new CommentUtil<>(new Object[] {element});
    }

    /**
     * A list of the first size elements of the array, as a builder hands them over; size 0 gives
     * the shared empty list. The array is used as it is when it holds exactly size elements.
     */
    @SuppressWarnings("unchecked")
    public static <E> CommentHeader<E> fromArray(int size, Object[] elements) {
        if (size == 0) {
            return (CommentHeader<E>) CommentHeader.DEFAULT;
        }
        return new CommentHeader<>(size < elements.length ? java.util.Arrays.copyOf(elements, size) : elements);
    }

    /** The same as copyOf: a list holding the collection's elements in iteration order. */
    public static <E> CommentUtil<E> of(Collection<? extends E> collection) {
        return copyOf(collection);
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        if (index < 0 || index >= elements.length) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + elements.length + ")");
        }
        return (E) elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }

    /** Copies the elements into dst from offset; returns the index after the last one copied. */
    @Override
    public int copyIntoArray(int offset, Object[] dst) {
        System.arraycopy(elements, 0, dst, offset, elements.length);
        return offset + elements.length;
    }

    @Override
    public ListCursor<E> listIterator(int index) {
        if (index < 0 || index > elements.length) {
            throw new IndexOutOfBoundsException("index (" + index + ") must not be greater than size (" + elements.length + ")");
        }
        return new ArrayCursor<>(elements, index);
    }

    /** A read-only cursor over an array. */
    private static final class ArrayCursor<E> extends ListCursor<E> {
        private final Object[] array;
        private int position;

        ArrayCursor(Object[] array, int position) {
            this.array = array;
            this.position = position;
        }

        @Override
        public boolean hasNext() {
            return position < array.length;
        }

        @Override
        @SuppressWarnings("unchecked")
        public E next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            return (E) array[position++];
        }

        @Override
        public boolean hasPrevious() {
            return position > 0;
        }

        @Override
        @SuppressWarnings("unchecked")
        public E previous() {
            if (!hasPrevious()) {
                throw new NoSuchElementException();
            }
            return (E) array[--position];
        }

        @Override
        public int nextIndex() {
            return position;
        }

        @Override
        public int previousIndex() {
            return position - 1;
        }
    }
}
