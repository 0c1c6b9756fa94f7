package app.ads2;

/**
 * Holds a single KeyData value.
 */
public final class KeyHandle {
    public final KeyData key;

    public KeyHandle(KeyData key) {
        // The reference is stored as given; null is not rejected.
        this.key = key;
    }

}
