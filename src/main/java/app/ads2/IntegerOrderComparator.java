/*
 * Comparator for boxed Integers: ascending by difference, with -1 as a special lowest value, and
 * two -1s compare equal. For example, compare(-1, -5) returns -1 and compare(-5, -1) returns 1, so
 * -1 sorts first. A null argument fails on unboxing.
 */
package app.ads2;

import java.util.Comparator;

public final class IntegerOrderComparator implements Comparator {
    public static final IntegerOrderComparator INSTANCE = new IntegerOrderComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        Integer num = (Integer) obj;
        Integer num2 = (Integer) obj2;
        ComparatorBase sorter = TrackSelector.mixedCapabilitySorter;
        // -1 sorts before every other value
        if (num.intValue() != -1) {
            if (num2.intValue() != -1) {
                return num.intValue() - num2.intValue();
            }
            return 1;
        } else if (num2.intValue() == -1) {
            return 0;
        } else {
            return -1;
        }
    }
}
