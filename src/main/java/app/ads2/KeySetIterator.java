package app.ads2;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

/**
 * Iterates the keys of a multimap's key set. remove drops the current key with all its values,
 * clears that value collection and lowers the multimap's size by its count.
 */
public final class KeySetIterator implements Iterator {
    public final KeySetView owner;
    public final Iterator entryIterator;
    @CheckForNull
    public Map.Entry entry;

    public KeySetIterator(KeySetView owner, Iterator entryIterator) {
        this.owner = owner;
        this.entryIterator = entryIterator;
    }

    @Override
    public final boolean hasNext() {
        return this.entryIterator.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry next = (Map.Entry) this.entryIterator.next();
        this.entry = next;
        return next.getKey();
    }

    @Override
    public final void remove() {
        if (this.entry == null) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        Collection collection = (Collection) this.entry.getValue();
        this.entryIterator.remove();
        this.owner.owner.size -= collection.size();
        collection.clear();
        this.entry = null;
    }
}
