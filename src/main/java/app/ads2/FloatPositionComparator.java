package app.ads2;

import java.util.Comparator;

/**
 * Puts IndexedItems in reading order: by top edge, then by left edge; where both are equal the
 * larger area comes first.
 */
public final class FloatPositionComparator implements Comparator<Object> {
    @Override
    public final int compare(Object first, Object second) {
        IndexedItem a = (IndexedItem) first;
        IndexedItem b = (IndexedItem) second;
        if (a.top < b.top) {
            return -1;
        }
        if (a.top > b.top) {
            return 1;
        }
        if (a.left < b.left) {
            return -1;
        }
        if (a.left > b.left) {
            return 1;
        }
        float areaA = (a.right - a.left) * (a.bottom - a.top);
        float areaB = (b.right - b.left) * (b.bottom - b.top);
        if (areaA > areaB) {
            return -1;
        }
        return areaA < areaB ? 1 : 0;
    }
}
