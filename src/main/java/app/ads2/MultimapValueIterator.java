/*
 * Walks every value of a multimap. An iterator over the key-to-collection entries is paired with
 * an iterator over the current collection, and the walk moves to the next entry only when the
 * current collection runs out. Removal goes through the inner iterator, then also drops emptied
 * keys and lowers the multimap's own size counter.
 */
package app.ads2;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public class MultimapValueIterator implements Iterator {
    @CheckForNull
    public Object currentKey;
    public final MultiMap multimap;
    public final Iterator outerIterator;
    public Iterator innerIterator;
    @CheckForNull
    public Collection currentCollection;
    
    public MultimapValueIterator(final MultiMap multiMap) {
        this.multimap = multiMap;
        this.outerIterator = multiMap.map.entrySet().iterator();
        this.currentCollection = null;
        // Starting with an empty inner iterator makes the first next() fetch the first entry.
        this.innerIterator = EmptyIterator.INSTANCE;
    }
    
    @Override
    public final Object next() {
        if (!this.innerIterator.hasNext()) {
            final Map.Entry entry = (Map.Entry) this.outerIterator.next();
            this.currentKey = entry.getKey();
            this.currentCollection = (Collection) entry.getValue();
            this.innerIterator = this.currentCollection.iterator();
        }
        return this.innerIterator.next();
    }
    
    @Override
    public final void remove() {
        // Must follow a next() call. If the removal empties the collection, the whole key entry is
        // removed too, so no key is left mapped to an empty collection.
        this.innerIterator.remove();
        final Collection currentCollection = this.currentCollection;
        currentCollection.getClass();
        if (currentCollection.isEmpty()) {
            this.outerIterator.remove();
        }
        final MultiMap multimap = this.multimap;
        --multimap.size;
    }
    
    @Override
    public final boolean hasNext() {
        return this.outerIterator.hasNext() || this.innerIterator.hasNext();
    }
}
