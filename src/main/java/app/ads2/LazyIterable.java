package app.ads2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An iterable over a one-shot source iterator: items pulled from the source are kept in cache, so
 * every LazyListIterator replays them before pulling more.
 */
public final class LazyIterable implements Iterable {
    public final List cache = new ArrayList();
    public final Iterator iterator;

    public LazyIterable(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public final Iterator iterator() {
        return new LazyListIterator(this);
    }
}
