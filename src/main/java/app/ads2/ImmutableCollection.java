package app.ads2;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * A collection whose elements are fixed when it is made: add throws
 * UnsupportedOperationException and its iterator cannot remove. It copies its elements straight
 * into an array and can be seen as an immutable list.
 */
public abstract class ImmutableCollection<E> extends AbstractCollection<E> implements CopyableCollection {

    /** An iterator over the elements that cannot remove. */
    public abstract Iterator<E> unmodifiableIterator();

    @Override
    public Iterator<E> iterator() {
        return unmodifiableIterator();
    }

    /** Copies the elements in iteration order into dst from offset; returns the index after them. */
    @Override
    public int copyIntoArray(int offset, Object[] dst) {
        for (E element : this) {
            dst[offset++] = element;
        }
        return offset;
    }

    /** The elements as an immutable list, in iteration order. */
    public CommentUtil<E> asList() {
        return CommentUtil.copyOf(this);
    }
}
