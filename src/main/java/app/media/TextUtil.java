package app.media;

/**
 * String helpers.
 */
public final class TextUtil {
    private TextUtil() {
    }

    /** Returns the text followed by the number in decimal. */
    public static String concat(String text, int number) {
        return text + number;
    }
}
