package app.ads2;

/** A collection that copies its elements straight into an array. */
public interface CopyableCollection {
    /**
     * Copies the elements into dst starting at offset, and returns the index after the last one
     * copied.
     */
    int copyIntoArray(int offset, Object[] dst);
}
