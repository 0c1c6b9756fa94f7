/*
 * Exposes the key names of an EventParams bundle as an iterator that only reads, passing hasNext
 * and next straight to the key set's own iterator.
 */
package app.measurement2;

import java.util.Iterator;

/**
 * Walks the parameter names of an EventParams.
 */
public final class LoadCallback implements Iterator<String> {
    public final Iterator<String> keys;

    public LoadCallback(EventParams params) {
        this.keys = params.bundle.keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.keys.hasNext();
    }

    @Override
    public final String next() {
        return this.keys.next();
    }

    @Override
    public final void remove() {
        // Removal is refused here rather than passed on to the key-set iterator.
        throw new UnsupportedOperationException("Remove not supported");
    }
}
