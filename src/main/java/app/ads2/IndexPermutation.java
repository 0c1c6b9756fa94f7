package app.ads2;

/**
 * An order of children: indices[slot] is the child at a slot and inverseIndices[child] the slot
 * of a child. With indices {2, 0, 1} the inverse is {1, 2, 0}.
 */
public final class IndexPermutation {
    public final int[] indices;
    public final int[] inverseIndices;

    public IndexPermutation(int[] indices) {
        this.indices = indices;
        this.inverseIndices = new int[indices.length];
        for (int slot = 0; slot < indices.length; slot++) {
            this.inverseIndices[indices[slot]] = slot;
        }
    }
}
