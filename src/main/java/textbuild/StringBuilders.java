package textbuild;

/**
 * StringBuilder factory.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** A new builder holding the given text. */
    public static StringBuilder startingWith(String text) {
        return new StringBuilder(text);
    }
}
