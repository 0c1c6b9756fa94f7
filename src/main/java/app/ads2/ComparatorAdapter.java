/*
 * Hands each comparison to the wrapped Comparator, so its ordering and null handling carry over
 * unchanged.
 */
package app.ads2;

import java.util.Comparator;

/**
 * A plain Comparator seen as a ComparatorBase.
 */
public final class ComparatorAdapter extends ComparatorBase {
    public final Comparator comparator;

    public ComparatorAdapter(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return this.comparator.compare(obj, obj2);
    }
}
