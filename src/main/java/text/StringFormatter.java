package text;

/**
 * Joins message parts into one string.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** The parts in order, each as String.valueOf gives it. */
    public static String format(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
