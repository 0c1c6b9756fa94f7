package app.media;

/**
 * String building helpers.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /**
     * Starts a StringBuilder with the five parts appended in order, e.g. ("v", 7, ".", 3, ".")
     * gives "v7.3."; the caller may go on appending.
     */
    public static StringBuilder builderOf(String first, int second, String third, int fourth, String fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }
}
