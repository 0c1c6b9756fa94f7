package app.text;

public final class TextJoiner {
    private TextJoiner() {
    }

    /**
     * Appends both parts to builder and returns the whole text, e.g. "property " + name + " (...)".
     */
    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * Same as appendAndBuild: the builder's text followed by both parts.
     */
    public static String join(StringBuilder builder, String first, String second) {
        return appendAndBuild(builder, first, second);
    }
}
