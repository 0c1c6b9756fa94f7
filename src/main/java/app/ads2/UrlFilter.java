package app.ads2;

/**
 * Interface for URL filtering.
 */
public interface UrlFilter {
    /**
     * Returns true when the URL passes the filter.
     */
    boolean accepts(String url);
}
