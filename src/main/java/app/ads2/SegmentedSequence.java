/*
 * Joins several IndexedSequence children end to end into one sequence with two index spaces, outer
 * and inner. The constructor records where each child starts in both spaces; position queries find
 * the owning child from those offsets, ask it with a local index and add the offset back.
 * Traversal follows list order, or the IndexPermutation order when the boolean flag is true,
 * skipping empty children.
 */
package app.ads2;

import android.util.Pair;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Provides a common segmented view on a group of indexed sequences.
 */
public final class SegmentedSequence extends IndexedSequence {
    /**
     * Child sequences in list order; a child's place in this array is its child index in every
     * method below.
     */
    public final IndexedSequence[] children;
    public final Object[] keys;
    /**
     * Start of each child in the outer space, the sum of outer sizes of earlier children: sizes 2,
     * 0, 3 give {0, 2, 2}, so an empty child shares its start with the next one.
     */
    public final int[] outerOffsets;
    public final int[] innerOffsets;
    /**
     * The traversal methods use this as the number of children, so the permutation needs exactly
     * one entry per child in the list.
     */
    public final int size;
    /**
     * indices gives the traversal order of child indices; inverseIndices gives each child's place
     * in that order.
     */
    public final IndexPermutation mapping;
    /**
     * Maps each key to its child index; with duplicate keys the later child wins, since put
     * overwrites.
     */
    public final HashMap indexByKey;
    public final int outerTotal;
    public final int innerTotal;

    /**
     * Builds the view over the children in {@code list}; the optional child order is given by {@code indexPermutation}.
     */
    public SegmentedSequence(List list, IndexPermutation indexPermutation) {
        this.mapping = indexPermutation;
        this.size = indexPermutation.indices.length;
        int size = list.size();
        this.innerOffsets = new int[size];
        this.outerOffsets = new int[size];
        this.children = new IndexedSequence[size];
        this.keys = new Object[size];
        this.indexByKey = new HashMap();
        Iterator it = list.iterator();
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        while (it.hasNext()) {
            ValueSource valueSource = (ValueSource) it.next();
            this.children[i3] = valueSource.getMetadata();
            this.outerOffsets[i3] = i;
            this.innerOffsets[i3] = i2;
            i += this.children[i3].getOuterSize();
            i2 += this.children[i3].getInnerSize();
            this.keys[i3] = valueSource.getValue();
            this.indexByKey.put(this.keys[i3], i3);
            i3++;
        }
        this.outerTotal = i;
        this.innerTotal = i2;
    }

    @Override // app.ads2.IndexedSequence
    public final int getInnerSize() {
        return this.innerTotal;
    }

    @Override // app.ads2.IndexedSequence
    public final int getOuterSize() {
        return this.outerTotal;
    }

    /**
     * Returns -1 when there are no children or all are empty; otherwise starts at child 0, or the
     * permutation's first child when z is true, skips empty children and shifts that child's first
     * position by its outer offset.
     */
    @Override // app.ads2.IndexedSequence
    public final int getFirstPosition(boolean z) {
        if (this.size == 0) {
            return -1;
        }
        int i = 0;
        if (z) {
            int[] iArr = this.mapping.indices;
            i = iArr.length > 0 ? iArr[0] : -1;
        }
        while (this.children[i].isEmpty()) {
            i = getNextChild(i, z);
            if (i == -1) {
                return -1;
            }
        }
        return this.outerOffsets[i] + this.children[i].getFirstPosition(z);
    }

    /**
     * Mirrors getFirstPosition from the other end: starts at the last child in list or permutation
     * order and steps back past empty children.
     */
    @Override // app.ads2.IndexedSequence
    public final int getLastPosition(boolean z) {
        if (this.size == 0) {
            return -1;
        }
        int i = this.size - 1;
        int i2 = z ? this.mapping.indices[i] : i;
        while (this.children[i2].isEmpty()) {
            i2 = getPrevChild(i2, z);
            if (i2 == -1) {
                return -1;
            }
        }
        return this.outerOffsets[i2] + this.children[i2].getLastPosition(z);
    }

    /**
     * i is an outer index and i2 a mode; mode 2 reaches the child as 0, and the wrap to the first
     * position is applied only here, after all later children are exhausted, while other modes
     * pass through unchanged.
     */
    @Override // app.ads2.IndexedSequence
    public final int getNextPosition(int i, int i2, boolean z) {
        int[] iArr = this.outerOffsets;
        // Searching with i + 1 and subtracting the found offset gives a local index: with offsets
        // {0, 3, 5} and i = 4 the floor match is child 1, local index 1.
        int childIndex = ConfigConstants.binarySearchFloor(iArr, i + 1, false, false);
        int i3 = iArr[childIndex];
        IndexedSequence indexedSequence = this.children[childIndex];
        int nextPosition = indexedSequence.getNextPosition(i - i3, i2 != 2 ? i2 : 0, z);
        if (nextPosition != -1) {
            return i3 + nextPosition;
        }
        int nextChild = getNextChild(childIndex, z);
        while (nextChild != -1 && this.children[nextChild].isEmpty()) {
            nextChild = getNextChild(nextChild, z);
        }
        if (nextChild != -1) {
            return this.children[nextChild].getFirstPosition(z) + this.outerOffsets[nextChild];
        }
        // Mode 2 wraps around to the first position.
        if (i2 == 2) {
            return getFirstPosition(z);
        }
        return -1;
    }

    /**
     * Backward counterpart of getNextPosition without mode or permutation: it always walks
     * children in list order and returns -1 at the start instead of wrapping.
     */
    @Override // app.ads2.IndexedSequence
    public final int getPreviousPosition(int i) {
        int[] iArr = this.outerOffsets;
        int childIndex = ConfigConstants.binarySearchFloor(iArr, i + 1, false, false);
        int i2 = iArr[childIndex];
        int previousPosition = this.children[childIndex].getPreviousPosition(i - i2);
        if (previousPosition != -1) {
            return i2 + previousPosition;
        }
        int prevChild = getPrevChild(childIndex, false);
        while (prevChild != -1 && this.children[prevChild].isEmpty()) {
            prevChild = getPrevChild(prevChild, false);
        }
        if (prevChild != -1) {
            return this.children[prevChild].getLastPosition(false) + this.outerOffsets[prevChild];
        }
        return -1;
    }

    /**
     * obj must be a Pair whose first element is a key of some child; the child handles the second
     * element, then count is shifted by that child's outer offset and payload becomes the whole
     * pair.
     */
    @Override // app.ads2.IndexedSequence
    public final DataHolder setPosition(Object obj, DataHolder dataHolder) {
        Pair pair = (Pair) obj;
        Object obj2 = pair.first;
        Object obj3 = pair.second;
        Integer num = (Integer) this.indexByKey.get(obj2);
        int intValue = num == null ? -1 : num.intValue();
        int i = this.outerOffsets[intValue];
        this.children[intValue].setPosition(obj3, dataHolder);
        dataHolder.count += i;
        dataHolder.payload = obj;
        return dataHolder;
    }

    /**
     * Returns an inner index: -1 for a non-Pair, an unknown key or a value the child lacks;
     * otherwise the child's answer plus its inner offset, so 2 in a child at offset 4 gives 6.
     */
    @Override // app.ads2.IndexedSequence
    public final int getPositionOf(Object obj) {
        if (!(obj instanceof Pair)) {
            return -1;
        }
        Pair pair = (Pair) obj;
        Object obj2 = pair.first;
        Object obj3 = pair.second;
        Integer num = (Integer) this.indexByKey.get(obj2);
        int intValue = num == null ? -1 : num.intValue();
        if (intValue == -1) {
            return -1;
        }
        int positionOf = this.children[intValue].getPositionOf(obj3);
        if (positionOf == -1) {
            return -1;
        }
        return this.innerOffsets[intValue] + positionOf;
    }

    @Override // app.ads2.IndexedSequence
    public final Object getValue(int i) {
        int[] iArr = this.innerOffsets;
        int childIndex = ConfigConstants.binarySearchFloor(iArr, i + 1, false, false);
        int i2 = iArr[childIndex];
        return Pair.create(this.keys[childIndex], this.children[childIndex].getValue(i - i2));
    }

    /**
     * Takes an outer index; after the child fills the window, tag becomes the child key, or
     * Pair(key, child tag) when that tag is not DEFAULT_MANIFEST, and period indices 0..1 in a
     * child at inner offset 4 become 4..5.
     */
    @Override // app.ads2.IndexedSequence
    public final TimelineWindow readInto(int i, TimelineWindow timelineWindow, long j) {
        int[] iArr = this.outerOffsets;
        int childIndex = ConfigConstants.binarySearchFloor(iArr, i + 1, false, false);
        int i2 = iArr[childIndex];
        int i3 = this.innerOffsets[childIndex];
        this.children[childIndex].readInto(i - i2, timelineWindow, j);
        Object obj = this.keys[childIndex];
        if (!TimelineWindow.DEFAULT_MANIFEST.equals(timelineWindow.tag)) {
            obj = Pair.create(obj, timelineWindow.tag);
        }
        timelineWindow.tag = obj;
        timelineWindow.firstPeriodIndex += i3;
        timelineWindow.lastPeriodIndex += i3;
        return timelineWindow;
    }

    /**
     * Takes an inner index but shifts count by the outer offset, matching setPosition; with z true
     * the child's payload, which must not be null, is wrapped as Pair(key, payload).
     */
    @Override // app.ads2.IndexedSequence
    public final DataHolder writeValue(int i, DataHolder dataHolder, boolean z) {
        int[] iArr = this.innerOffsets;
        int childIndex = ConfigConstants.binarySearchFloor(iArr, i + 1, false, false);
        int i2 = this.outerOffsets[childIndex];
        int i3 = iArr[childIndex];
        this.children[childIndex].writeValue(i - i3, dataHolder, z);
        dataHolder.count += i2;
        if (z) {
            Object obj = this.keys[childIndex];
            Object obj2 = dataHolder.payload;
            obj2.getClass();
            dataHolder.payload = Pair.create(obj, obj2);
        }
        return dataHolder;
    }

    /**
     * Returns the child after i, or -1 at the end; with z true it moves one place in the
     * permutation, so for indices {2, 0, 1} (inverse {1, 2, 0}) the child after 2 is indices[0 +
     * 1] = 0.
     */
    public final int getNextChild(int i, boolean z) {
        if (z) {
            IndexPermutation indexPermutation = this.mapping;
            int i2 = indexPermutation.inverseIndices[i] + 1;
            int[] iArr = indexPermutation.indices;
            if (i2 < iArr.length) {
                return iArr[i2];
            }
            return -1;
        }
        int i3 = i + 1;
        if (i3 < this.size) {
            return i3;
        }
        return -1;
    }

    public final int getPrevChild(int i, boolean z) {
        if (z) {
            IndexPermutation indexPermutation = this.mapping;
            int i2 = indexPermutation.inverseIndices[i] - 1;
            if (i2 >= 0) {
                return indexPermutation.indices[i2];
            }
            return -1;
        } else if (i > 0) {
            return i - 1;
        } else {
            return -1;
        }
    }
}
