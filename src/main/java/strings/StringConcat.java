package strings;

/**
 * String joining helper.
 */
public final class StringConcat {
    private StringConcat() {
    }

    /**
     * Returns the three parts joined in order, e.g. ("a", "?", "b") gives "a?b".
     */
    public static String concat(String first, String second, String third) {
        StringBuilder builder = new StringBuilder(first.length() + second.length() + third.length());
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }
}
