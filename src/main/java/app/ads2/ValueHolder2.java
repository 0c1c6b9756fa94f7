package app.ads2;

/**
 * Holds three values fixed at construction, any of which may be null; FieldSupplier and
 * ValueSupplier7 hand out the third one, value.
 */
public final class ValueHolder2 {
    public final Object first;
    public final Object second;
    public final Object value;

    public ValueHolder2(Object first, Object second, Object value) {
        this.first = first;
        this.second = second;
        this.value = value;
    }
}
