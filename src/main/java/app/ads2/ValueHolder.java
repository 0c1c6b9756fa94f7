package app.ads2;

/**
 * Holds one value (a WindowListener in MediaSourceBase, a future's result in NullableValueList),
 * and the reference cannot change after construction.
 */
public final class ValueHolder<V> {
    public final V value;

    public ValueHolder(V val) {
        this.value = val;
    }
}
