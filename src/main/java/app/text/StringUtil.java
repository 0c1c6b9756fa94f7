package app.text;

/** String helpers. */
public final class StringUtil {
    private StringUtil() {
    }

    /** Joins the given pieces in order; a null piece is written as "null". */
    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
