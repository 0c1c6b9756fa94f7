/*
 * Iterable whose iterator() always returns the shared ResourceConfig.first iterator.
 */
package app.measurement;

import java.util.Iterator;

public final class EmptyIterable implements Iterable {
    @Override
    public final Iterator iterator() {
        return ResourceConfig.first;
    }
}
