package app.measurement;

/**
 * String concatenation helpers for messages.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** The text followed by the number, e.g. ("Out of bounds index: ", 3). */
    public static String format(String text, int value) {
        return text + value;
    }

    /** E.g. ("Index:", 3, ", Size:", 2). */
    public static String format(String first, int firstValue, String second, int secondValue) {
        return first + firstValue + second + secondValue;
    }

    /** Joins any number of parts. */
    public static final class Holder {
        private Holder() {
        }

        public static String format(String... parts) {
            StringBuilder sb = new StringBuilder();
            for (String part : parts) {
                sb.append(part);
            }
            return sb.toString();
        }
    }
}
