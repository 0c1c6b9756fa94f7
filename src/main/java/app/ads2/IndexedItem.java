package app.ads2;

/**
 * A text taken from the screen: where it sat (left, top, right, bottom) and the index of the text
 * in the list it came from. ShingleHasher orders these with FloatPositionComparator and reads the
 * texts through index.
 */
public final class IndexedItem {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final int index;

    public IndexedItem(float left, float top, float right, float bottom, int index) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.index = index;
    }
}
