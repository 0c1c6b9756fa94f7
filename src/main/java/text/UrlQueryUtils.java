package text;

/**
 * URL query helper.
 */
public final class UrlQueryUtils {
    private UrlQueryUtils() {
    }

    /**
     * Returns url followed by query, which already carries its separator ("&" or "?").
     */
    public static String join(String url, String query) {
        return url.concat(query);
    }
}
