package app.ads2;

import java.util.Collection;
import java.util.Set;

/**
 * An immutable set: equal to any set with the same elements. Its list view is made once, on first
 * use, and then reused.
 */
public abstract class BaseImmutableSet<E> extends ImmutableCollection<E> implements Set<E> {
    private transient CommentUtil<E> list;

    /** The list view of the elements, made by asList on first use and kept. */
    public final CommentUtil<E> cachedList() {
        CommentUtil<E> result = this.list;
        if (result == null) {
            result = asList();
            this.list = result;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Set)) {
            return false;
        }
        Collection<?> other = (Collection<?>) obj;
        return other.size() == size() && containsAll(other);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (E element : this) {
            hash += element == null ? 0 : element.hashCode();
        }
        return hash;
    }
}
