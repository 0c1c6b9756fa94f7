/*
 * Comparator that returns 0 for every pair of Integers, so a stable sort using it keeps the input
 * order.
 */
package app.ads2;

import java.util.Comparator;

// 恒返回相等的比较器
public final class IntegerComparator implements Comparator<Integer> {

    public static final IntegerComparator INSTANCE = new IntegerComparator();

    @Override
    public int compare(Integer a, Integer b) {
        ComparatorBase sorter = TrackSelector.mixedCapabilitySorter;
        return 0;
    }
}
