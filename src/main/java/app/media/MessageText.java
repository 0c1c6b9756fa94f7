package app.media;

/**
 * Builds messages from text and int parts.
 */
public final class MessageText {
    private MessageText() {
    }

    /**
     * Returns the text followed by the value, e.g. ("end=", 9) gives "end=9".
     */
    public static String joinInt(String text, int value) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        builder.append(value);
        return builder.toString();
    }

    /**
     * Returns a builder holding the five parts in order, so the caller can append more.
     */
    public static StringBuilder joinInts(String first, int firstValue, String second, int secondValue,
            String third) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(firstValue);
        builder.append(second);
        builder.append(secondValue);
        builder.append(third);
        return builder;
    }
}
