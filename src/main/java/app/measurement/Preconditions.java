package app.measurement;

/**
 * Argument checks for the measurement client.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /** Throws NullPointerException when the reference is null, and returns it otherwise. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
