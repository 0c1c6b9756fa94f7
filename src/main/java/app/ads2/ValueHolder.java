package app.ads2;

/**
 * Holds one HeldValue, and the reference cannot change after construction.
 */
public final class ValueHolder {
    public final HeldValue value;

    public ValueHolder(HeldValue val) {
        this.value = val;
    }
}
