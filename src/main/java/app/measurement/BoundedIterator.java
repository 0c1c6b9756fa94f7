/*
 * Iterates over a ByteString, reporting more elements while index stays below the size taken once
 * in the constructor.
 */
package app.measurement;

public final class BoundedIterator extends IndexedIterator {
    public int index = 0;
    public final ByteString limit;
    public final int size;

    public BoundedIterator(ByteString byteString) {
        super();
        this.limit = byteString;
        this.size = byteString.size();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }
}
