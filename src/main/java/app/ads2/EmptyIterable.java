/*
 * Hands every caller the single iterator held in CheckUtils.emptyIterator.
 */
package app.ads2;

import java.util.Iterator;

public final class EmptyIterable implements Iterable {
    @Override
    public final Iterator iterator() {
        return CheckUtils.emptyIterator;
    }
}
