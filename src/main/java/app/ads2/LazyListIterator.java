/*
 * Iterates a LazyIterable through an index into its shared cache, so several iterators see the
 * same items while each source item is pulled only once.
 */
package app.ads2;

import java.util.Iterator;
import java.util.List;

// Replays cached items first and pulls further items from the source iterator on demand.
public final class LazyListIterator implements Iterator {
    public int index;
    public final LazyIterable source;

    public LazyListIterator(LazyIterable origin) {
        this.source = origin;
        index = 0;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        // Items remain if this iterator has not yet replayed the whole cache or the source can
        // still produce more.
        return index < source.cache.size() || source.iterator.hasNext();
    }

    @Override
    public final Object next() {
        if (index < source.cache.size()) {
            List cache = source.cache;
            int i = index;
            index = i + 1;
            return cache.get(i);
        }
        // Appends one new source item to the shared cache, then recurses so the cached branch
        // returns it and advances the index; an exhausted source throws from its own next.
        source.cache.add(source.iterator.next());
        return next();
    }
}
