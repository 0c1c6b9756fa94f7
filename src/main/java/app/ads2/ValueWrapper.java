/*
 * Holds a fixed value and its metadata sequence; the metadata field is not final and can be
 * replaced after construction.
 */
package app.ads2;

public final class ValueWrapper implements ValueSource {

    public IndexedSequence metadata;
    public final Object value;

    /**
     * The constructor takes the IndexedSequenceImpl type, while the field and getter use the
     * IndexedSequence type.
     */
    public ValueWrapper(Object value, IndexedSequenceImpl metadata) {
        this.value = value;
        this.metadata = metadata;
    }

    @Override
    public final IndexedSequence getMetadata() {
        return metadata;
    }

    @Override
    public final Object getValue() {
        return value;
    }
}
