/*
 * Holds one value, which get() returns unchanged. of rejects null with NullPointerException, while
 * ofNullable maps null to the shared EMPTY instance.
 */
package app.ads2;

public final class OptionalValue implements ValueFactory, AdMetadata {
    public static final OptionalValue EMPTY = new OptionalValue(null);
    public final Object value;

    public static OptionalValue of(Object obj) {
        if (obj == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new OptionalValue(obj);
    }

    public OptionalValue(final Object value) {
        this.value = value;
    }

    public static OptionalValue ofNullable(Object obj) {
        return obj == null ? EMPTY : new OptionalValue(obj);
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
