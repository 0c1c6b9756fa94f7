/*
 * Tracks a scroll position over getItemCount items as a pair of adjacent indices. Each move is
 * reported through onScroll, and onItemChanged is called for items that left the previous pair.
 * Both indices start at -1, meaning no position has been recorded yet.
 */
package app.slider;

import java.util.Iterator;

import iterators.IntIterator;

public abstract class RangeSelector {
    public int startIndex;
    public int endIndex;

    public RangeSelector() {
        this.startIndex = -1;
        this.endIndex = -1;
    }

    public abstract int getItemCount();

    public abstract void onItemChanged();

    public abstract void onScroll(float offsetProgress, int offsetPosition);

    public final void updateOffset(float offsetProgress, int offsetPosition) {
        // Page 2 at fraction 0.25 gives 2.25; with 5 items the last index is 4.
        float f = offsetPosition + offsetProgress;
        float lastItem = getItemCount() - 1;
        // Keep the position strictly below the last item
        if (f == lastItem) {
            f = lastItem - 0.0001f;
        }

        int newEndIndex = (int) f;
        int firstNewVisibleIndex = newEndIndex + 1;

        // Returns with both indices unchanged when the following index would pass the last item,
        // or when the truncated position is -1.
        if (firstNewVisibleIndex > lastItem || newEndIndex == -1) {
            return;
        }
        // For 2.25 this calls onScroll(0.25, 2).
        onScroll(f % 1, newEndIndex);
        // The first successful call fires no change callbacks, since there is no previous pair to
        // compare against.
        if (this.startIndex != -1) {
            int oldEndIndex = newEndIndex;

            // Moving forward from start 0 to 3 calls onItemChanged once for each of indices 0 to
            // 2.
            if (oldEndIndex > this.startIndex) {
                Iterator it = (oldEndIndex <= Integer.MIN_VALUE ? ranges.IntRange.EMPTY : new ranges.IntRange(this.startIndex, oldEndIndex - 1)).iterator();
                while (((ranges.EvalContext) it).hasNext) {
                    ((IntIterator) it).nextInt();
                    onItemChanged();
                }
            }
            // Moving back from end 5 to a following index of 2 calls it once, then once for each
            // of indices 3 to 5, four calls in all.
            if (firstNewVisibleIndex < this.endIndex) {
                onItemChanged();
                Iterator it2 = new ranges.IntRange(firstNewVisibleIndex + 1, this.endIndex).iterator();
                while (((ranges.EvalContext) it2).hasNext) {
                    ((IntIterator) it2).nextInt();
                    onItemChanged();
                }
            }
        }
        this.startIndex = newEndIndex;
        this.endIndex = firstNewVisibleIndex;
    }
}
