package app.ads2;

/**
 * The serializer entry for one key class; the keyset registry files it under that class.
 */
public class PrimitiveSpec {
    public final Class<?> keyClass;

    public PrimitiveSpec(Class<?> keyClass) {
        this.keyClass = keyClass;
    }
}
