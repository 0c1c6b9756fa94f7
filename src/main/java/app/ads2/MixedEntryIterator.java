/*
 * Iterates a SortedArrayMap's entries in two phases: first the array-backed entries by index, then
 * the overflow map's entries through an iterator created on first need. index points at the last
 * returned array slot and starts at -1. canRemove allows one remove after each next.
 */
package app.ads2;

import java.util.Iterator;
import java.util.Map;

public final class MixedEntryIterator implements Iterator {
    public final SortedArrayMap owner;
    public int index;
    public boolean canRemove;
    public Iterator entryIterator;

    public final Iterator getEntryIterator() {
        if (entryIterator == null) {
            entryIterator = owner.overflowEntries.entrySet().iterator();
        }
        return entryIterator;
    }

    @Override
    public final boolean hasNext() {
        // True while another array index remains. Past the array it asks the overflow iterator,
        // but only when the overflow map is non-empty, so an empty overflow never creates that
        // iterator.
        int index = this.index;
        boolean z = true;
        SortedArrayMap owner = this.owner;
        if (index + 1 >= owner.entries.size()) {
            if (!owner.overflowEntries.isEmpty()) {
                if (!getEntryIterator().hasNext()) {
                    return false;
                }
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final Object next() {
        canRemove = true;
        int i = ++index;
        SortedArrayMap owner = this.owner;
        // For example, with 3 array entries, calls 1 to 3 return slots 0 to 2. The fourth raises
        // index to 3 and reads from the overflow iterator, and index keeps growing past the array
        // size after that.
        return i < owner.entries.size() ? (Map.Entry) owner.entries.get(index) : (Map.Entry) getEntryIterator().next();
    }

    @Override
    public final void remove() {
        if (!canRemove) {
            throw new IllegalStateException("remove() was called before next()");
        }
        canRemove = false;
        int value = SortedArrayMap.value;
        SortedArrayMap owner = this.owner;
        // The owner's mutability check runs before either removal path.
        owner.checkMutable();
        if (index < owner.entries.size()) {
            // Post-decrement removes the current slot and then steps index back one, so the
            // following next increments to this same slot again.
            owner.removeEntryAt(index--);
            return;
        }
        getEntryIterator().remove();
    }

    public MixedEntryIterator(SortedArrayMap map) {
        this.owner = map;
        index = -1;
    }
}
