package app.ads2;

/**
 * Base of a builder that takes elements one at a time. withTag adds one element and returns the
 * builder; add is the same step under the name the array-based builder calls. ObjectArrayBuilder
 * and ProtoWriter extend it.
 */
public abstract class ResponseSource {
    public abstract ResponseSource withTag(Object element);

    public ResponseSource add(Object element) {
        return withTag(element);
    }
}
