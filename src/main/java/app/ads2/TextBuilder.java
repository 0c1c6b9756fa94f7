package app.ads2;

/**
 * Builds descriptive strings piece by piece: BUILDER starts a builder from several parts, APPENDER
 * finishes one with a number and a closing text.
 */
public final class TextBuilder {
    public static final TextBuilder BUILDER = new TextBuilder();
    public static final TextBuilder APPENDER = new TextBuilder();

    private TextBuilder() {
    }

    /** A new builder holding the parts in order. */
    public StringBuilder builderOf(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** Appends the number, then the text, and returns the whole string. */
    public String appendLongAndString(StringBuilder builder, long value, String text) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }
}
