package app.ads2;

/**
 * Holds one WindowListener, and the reference cannot change after construction.
 */
public final class ValueHolder {
    public final WindowListener value;

    public ValueHolder(WindowListener val) {
        this.value = val;
    }
}
