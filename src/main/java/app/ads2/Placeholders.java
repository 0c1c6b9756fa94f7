package app.ads2;

/**
 * Shared placeholder values for timelines whose real content is not known yet.
 */
public final class Placeholders {
    /** The uid of the one period of a placeholder timeline; compared by identity. */
    public static final Object PLACEHOLDER_UID = new Object();

    private Placeholders() {
    }
}
