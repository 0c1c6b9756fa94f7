package text;

public final class StringHelper {
    private StringHelper() {
    }

    /**
     * Appends value and tail to builder and returns the whole text, e.g. "...=5000}".
     */
    public static String appendTail(StringBuilder builder, long value, String tail) {
        builder.append(value);
        builder.append(tail);
        return builder.toString();
    }
}
