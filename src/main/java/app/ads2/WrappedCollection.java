/*
 * Presents one key's values of a MultiMap as a Collection whose writes also keep the multimap's
 * total count and its key entry in step. Each read first calls refreshIfEmpty, so an empty
 * delegate is swapped for whatever collection the map now holds under the key; writes that empty
 * the delegate call removeIfEmpty, and writes into an empty one call addToMap. WrappedIterator
 * ties iteration to the delegate it started with.
 */
package app.ads2;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

import javax.annotation.CheckForNull;

/**
 * Live view of the values a MultiMap holds for one key. Changes go to the key's collection and
 * keep the multimap's size up to date; the key's entry is added when the first value arrives and
 * removed when the last one goes. If the collection was replaced in the map while it was empty,
 * the view picks up the new one.
 */
public class WrappedCollection extends AbstractCollection {
    public final MultiMap owner;
    public final Object key;
    /**
     * Not final: refreshIfEmpty may replace it with the collection the map now holds for the key.
     */
    public Collection delegate;

    public WrappedCollection(MultiMap owner, Object key, Collection delegate) {
        this.owner = owner;
        this.key = key;
        this.delegate = delegate;
    }

    public final void refreshIfEmpty() {
        // Only an empty delegate is replaced; a non-empty one is kept even if the map now holds a
        // different collection for the key.
        if (this.delegate.isEmpty()) {
            Collection newDelegate = (Collection) this.owner.map.get(this.key);
            if (newDelegate != null) {
                this.delegate = newDelegate;
            }
        }
    }

    public final void removeIfEmpty() {
        if (this.delegate.isEmpty()) {
            this.owner.map.remove(this.key);
        }
    }

    public final void addToMap() {
        this.owner.map.put(this.key, this.delegate);
    }

    @Override
    public int size() {
        refreshIfEmpty();
        return this.delegate.size();
    }

    @Override
    public boolean equals(@CheckForNull Object object) {
        if (object == this) {
            return true;
        }
        refreshIfEmpty();
        return this.delegate.equals(object);
    }

    @Override
    public int hashCode() {
        refreshIfEmpty();
        return this.delegate.hashCode();
    }

    @Override
    public String toString() {
        refreshIfEmpty();
        return this.delegate.toString();
    }

    @Override
    public Iterator iterator() {
        refreshIfEmpty();
        return new WrappedIterator();
    }

    @Override
    public boolean add(Object value) {
        refreshIfEmpty();
        // wasEmpty is read before adding, because the first value must put back the key that
        // removeIfEmpty took out of the map. A rejected add, such as a duplicate in a set, changes
        // neither the count nor the map.
        boolean wasEmpty = this.delegate.isEmpty();
        boolean changed = this.delegate.add(value);
        if (changed) {
            this.owner.size++;
            if (wasEmpty) {
                addToMap();
            }
        }
        return changed;
    }

    @Override
    public boolean addAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        // Sizes are taken before and after so the count moves by the real change: adding 3 values
        // to a 2-element set that already holds one of them leaves 4, and owner.size grows by 2.
        int oldSize = size();
        boolean changed = this.delegate.addAll(collection);
        if (changed) {
            this.owner.size += this.delegate.size() - oldSize;
            if (oldSize == 0) {
                addToMap();
            }
        }
        return changed;
    }

    @Override
    public boolean contains(@CheckForNull Object o) {
        refreshIfEmpty();
        return this.delegate.contains(o);
    }

    @Override
    public boolean containsAll(Collection c) {
        refreshIfEmpty();
        return this.delegate.containsAll(c);
    }

    @Override
    public void clear() {
        // size() refreshes first, so clearing an emptied view whose key now maps to a new
        // collection clears that one and subtracts its size.
        int oldSize = size();
        if (oldSize == 0) {
            return;
        }
        this.delegate.clear();
        this.owner.size -= oldSize;
        removeIfEmpty();
    }

    @Override
    public boolean remove(@CheckForNull Object o) {
        refreshIfEmpty();
        boolean changed = this.delegate.remove(o);
        if (changed) {
            this.owner.size--;
            removeIfEmpty();
        }
        return changed;
    }

    @Override
    public boolean removeAll(Collection c) {
        if (c.isEmpty()) {
            return false;
        }
        int oldSize = size();
        boolean changed = this.delegate.removeAll(c);
        if (changed) {
            this.owner.size += this.delegate.size() - oldSize;
            removeIfEmpty();
        }
        return changed;
    }

    @Override
    public boolean retainAll(Collection c) {
        // getClass throws NullPointerException on a null argument before anything is changed.
        c.getClass();
        int oldSize = size();
        boolean changed = this.delegate.retainAll(c);
        if (changed) {
            this.owner.size += this.delegate.size() - oldSize;
            removeIfEmpty();
        }
        return changed;
    }

    /** Fails with ConcurrentModificationException once the key's collection has been replaced. */
    public final class WrappedIterator implements Iterator {
        public final Iterator delegateIterator;
        /**
         * Captured when the iterator is made; if refreshIfEmpty later swaps the delegate, hasNext
         * and next throw ConcurrentModificationException.
         */
        public final Collection originalDelegate = WrappedCollection.this.delegate;

        public WrappedIterator() {
            this.delegateIterator = WrappedCollection.this.delegate.iterator();
        }

        public final void validateIterator() {
            refreshIfEmpty();
            if (WrappedCollection.this.delegate != this.originalDelegate) {
                throw new ConcurrentModificationException();
            }
        }

        @Override
        public final boolean hasNext() {
            validateIterator();
            return this.delegateIterator.hasNext();
        }

        @Override
        public final Object next() {
            validateIterator();
            return this.delegateIterator.next();
        }

        @Override
        public final void remove() {
            // The delegate iterator's remove throws when there is nothing to remove, so the count
            // and key entry change only after a real removal; this path does not call
            // validateIterator first.
            this.delegateIterator.remove();
            WrappedCollection.this.owner.size--;
            removeIfEmpty();
        }
    }
}
