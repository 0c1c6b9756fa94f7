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

    /** The elements as an immutable list, in iteration order. */
    public abstract CommentUtil<E> asList();
}
