/*
 * Presents a multimap's per-key value collections as a Set of map entries, reading keys and values
 * from the owner's unfiltered map and handing each entry out through the owner's transformEntry.
 * Removal, through the set or its iterator, empties the key's value collection and lowers the
 * multimap's shared size counter by that collection's size, so the counter stays in step with the
 * values left.
 */
package app.ads2;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

/**
 * The entry set of a MapView. Entries come out through transformEntry; removing one removes the
 * key with all its values from the multimap.
 */
public final class AsMapEntrySet extends AbstractSet {
    public final MapView owner;

    public AsMapEntrySet(MapView owner) {
        this.owner = owner;
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator();
    }

    @Override
    public final int size() {
        return this.owner.unfiltered.size();
    }

    @Override
    public final boolean contains(@CheckForNull Object o) {
        try {
            // Input such as a non-entry, or a null the backing set rejects, counts as absent
            // rather than throwing.
            return this.owner.unfiltered.entrySet().contains(o);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    @Override
    public final boolean remove(@CheckForNull Object o) {
        if (!contains(o)) {
            return false;
        }
        Object key = ((Map.Entry) o).getKey();
        MultiMap multimap = this.owner.multimap;
        // Clearing the removed collection and subtracting its size (3 values out of a size of 10
        // leave 7) keeps any view still holding that collection empty and the multimap's total
        // right.
        Collection collection = (Collection) multimap.map.remove(key);
        if (collection != null) {
            int count = collection.size();
            collection.clear();
            multimap.size -= count;
        }
        return true;
    }

    /** remove drops the current key and clears its values, lowering the multimap's size. */
    public final class EntryIterator implements Iterator {
        public final Iterator delegateIterator = AsMapEntrySet.this.owner.unfiltered.entrySet().iterator();
        @CheckForNull
        public Collection collection;

        @Override
        public final boolean hasNext() {
            return this.delegateIterator.hasNext();
        }

        @Override
        public final Object next() {
            Map.Entry entry = (Map.Entry) this.delegateIterator.next();
            // Kept so remove can clear this key's values after next; null after a remove blocks a
            // second one.
            this.collection = (Collection) entry.getValue();
            return AsMapEntrySet.this.owner.transformEntry(entry);
        }

        @Override
        public final void remove() {
            if (this.collection == null) {
                throw new IllegalStateException("no calls to next() since the last call to remove()");
            }
            this.delegateIterator.remove();
            // The size is subtracted before clear, since after clear the collection would report
            // 0.
            AsMapEntrySet.this.owner.multimap.size -= this.collection.size();
            this.collection.clear();
            this.collection = null;
        }
    }
}
