/*
 * Orders Dimensions objects by ascending count through one shared instance; counts 3 and 5 give
 * -2, so 3 sorts first.
 */
package app.ads2;

import java.util.Comparator;

public final class ByIndexComparator
        implements Comparator {

    public static final ByIndexComparator INSTANCE = new ByIndexComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((Dimensions) obj).count - ((Dimensions) obj2).count;
    }
}
