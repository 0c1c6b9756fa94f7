/*
 * A list that can be frozen. Every mutating method first calls checkMutable, which throws
 * UnsupportedOperationException once makeImmutable has cleared isMutable, and only then defers to
 * AbstractList. Subclasses supply get, size and the index-based operations that AbstractList
 * routes to. Equality with another random-access list is checked index by index, and hashCode
 * follows the List rule, so it matches other lists holding equal elements.
 */
package app.measurement;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

/**
 * Base of the protocol buffer lists: a list that can be made immutable, after which every
 * change fails with UnsupportedOperationException.
 */
public abstract class AbstractMutableList extends AbstractList implements ProtoList {
    /**
     * Starts true, and makeImmutable only ever sets it false, so freezing cannot be undone through
     * this class.
     */
    public boolean isMutable = true;

    /** Throws when the list has been made immutable. */
    public final void checkMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    /** Same as {@link #checkMutable}. */
    public final void ensureMutable() {
        checkMutable();
    }

    @Override
    public final void makeImmutable() {
        isMutable = false;
    }

    @Override
    public final boolean isMutable() {
        return isMutable;
    }

    @Override
    public boolean add(Object element) {
        checkMutable();
        return super.add(element);
    }

    @Override
    public void add(int index, Object element) {
        checkMutable();
        super.add(index, element);
    }

    @Override
    public boolean addAll(Collection collection) {
        checkMutable();
        return super.addAll(collection);
    }

    @Override
    public boolean addAll(int index, Collection collection) {
        checkMutable();
        return super.addAll(index, collection);
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public boolean remove(Object element) {
        checkMutable();
        // Only the first equal element, found by indexOf, is removed, through the subclass's
        // remove(index).
        int index = indexOf(element);
        if (index == -1) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override
    public boolean removeAll(Collection collection) {
        checkMutable();
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection collection) {
        checkMutable();
        return super.retainAll(collection);
    }

    /** Random-access lists compare element by element by index. */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A non-list is never equal, even when it holds the same elements.
        if (!(obj instanceof List)) {
            return false;
        }
        if (!(obj instanceof RandomAccess)) {
            // Lists without random access go through AbstractList's iterator-based comparison,
            // which avoids get(i) where indexing may be slow.
            return super.equals(obj);
        }
        List other = (List) obj;
        int size = size();
        if (size != other.size()) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            Object a = get(i);
            Object b = other.get(i);
            // Two nulls match; a null never matches a non-null element.
            if (a == null ? b != null : !a.equals(b)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int size = size();
        int hash = 1;
        for (int i = 0; i < size; i++) {
            Object element = get(i);
            // Example: for elements [a, null] the hash becomes 1*31 + a.hashCode(), then (31 +
            // a.hashCode()) * 31 + 0.
            hash = hash * 31 + (element == null ? 0 : element.hashCode());
        }
        return hash;
    }
}
