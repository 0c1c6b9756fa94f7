package app.format;

/**
 * Builds messages from alternating text and int parts.
 */
public final class PairJoiner {
    private PairJoiner() {
    }

    /**
     * Returns the four parts joined in order, e.g. ("start=", 4, " end=", 9) gives
     * "start=4 end=9".
     */
    public static String join(String first, int firstValue, String second, int secondValue) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(firstValue);
        builder.append(second);
        builder.append(secondValue);
        return builder.toString();
    }
}
