/*
 * Yields each Map.Entry's value from a wrapped entry iterator; non-entry elements throw
 * ClassCastException.
 */
package app.ads2;

import java.util.Iterator;
import java.util.Map;

public final class EntryValueIterator extends TransformingIterator {
    public EntryValueIterator(Iterator it) {
        super(it);
    }

    @Override
    public final Object transform(Object obj) {
        return ((Map.Entry) obj).getValue();
    }
}
