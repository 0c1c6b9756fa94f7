/*
 * Joins two byte strings in one node. It stores the left length, the total length and a depth one
 * more than the deeper child. Each index or copy range goes to left, to right, or to both, by
 * comparing it with leftLength. The static minLengths table gives a Fibonacci length bound per
 * depth, and depthLength reads it.
 */
package app.ads2;

/**
 * Two byte strings joined without copying: the bytes of left followed by those of right.
 */
public final class RopeConcat extends ByteString {
    /**
     * minLengths[depth] is the least length a balanced rope of that depth has: the Fibonacci
     * numbers from 1, 1, ending with Integer.MAX_VALUE.
     */
    public static final int[] minLengths;

    static {
        java.util.ArrayList<Integer> lengths = new java.util.ArrayList<>();
        int f1 = 1;
        int f2 = 1;
        // Tracing the loop, the values stored are 1, 2, 3, 5, 8 and so on. It ends when f1 + f2
        // passes Integer.MAX_VALUE and the int sum wraps negative, so 1836311903 is the last
        // Fibonacci value kept before the Integer.MAX_VALUE entry.
        while (f2 > 0) {
            lengths.add(f2);
            int next = f1 + f2;
            f1 = f2;
            f2 = next;
        }
        lengths.add(Integer.MAX_VALUE);
        minLengths = new int[lengths.size()];
        for (int i = 0; i < minLengths.length; i++) {
            minLengths[i] = lengths.get(i);
        }
    }

    public final ByteString left;
    public final ByteString right;
    public final int leftLength;
    public final int totalLength;
    public final int depth;

    public RopeConcat(ByteString left, ByteString right) {
        this.left = left;
        this.right = right;
        this.leftLength = left.size();
        this.totalLength = this.leftLength + right.size();
        this.depth = Math.max(left.getTreeDepth(), right.getTreeDepth()) + 1;
    }

    /** The least length of a rope of the given depth; Integer.MAX_VALUE past the table. */
    public static int depthLength(int depth) {
        // Depths past the table return Integer.MAX_VALUE rather than indexing out of bounds.
        return depth >= minLengths.length ? Integer.MAX_VALUE : minLengths[depth];
    }

    @Override
    public final byte byteAt(int index) {
        // The bounds check happens once here; unsafeByteAt then trusts the index and passes
        // offsets to the children unchecked.
        checkIndex(index, this.totalLength);
        return unsafeByteAt(index);
    }

    @Override
    public final byte unsafeByteAt(int index) {
        // For example, with leftLength 5, index 3 reads left byte 3 and index 7 reads right byte
        // 2.
        return index < this.leftLength
                ? this.left.unsafeByteAt(index)
                : this.right.unsafeByteAt(index - this.leftLength);
    }

    @Override
    public final int size() {
        return this.totalLength;
    }

    @Override
    public final boolean isLeaf() {
        return false;
    }

    @Override
    public final int getTreeDepth() {
        return this.depth;
    }

    @Override
    public final void copyTo(int srcPos, int dstPos, int length, byte[] dst) {
        // A range ending at or before leftLength is copied from left alone, and one starting at or
        // after it from right alone.
        if (srcPos + length <= this.leftLength) {
            this.left.copyTo(srcPos, dstPos, length, dst);
        } else if (srcPos >= this.leftLength) {
            this.right.copyTo(srcPos - this.leftLength, dstPos, length, dst);
        } else {
            // The range straddles the split. With leftLength 5, srcPos 3 and length 4, left bytes
            // 3 and 4 go to dstPos and dstPos+1. Right bytes 0 and 1 follow at dstPos+2.
            int leftPart = this.leftLength - srcPos;
            this.left.copyTo(srcPos, dstPos, leftPart, dst);
            this.right.copyTo(0, dstPos + leftPart, length - leftPart, dst);
        }
    }
}
