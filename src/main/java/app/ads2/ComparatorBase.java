/*
 * Abstract Comparator whose reverse() wraps this instance in a ReverseComparator.
 */
package app.ads2;

import java.util.Comparator;

public abstract class ComparatorBase implements Comparator {
    @Override
    public abstract int compare(Object obj, Object obj2);

    public ComparatorBase reverse() {
        return new ReverseComparator(this);
    }
}
