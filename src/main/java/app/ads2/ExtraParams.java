package app.ads2;

/**
 * The connection settings a data-source factory hands to each source it makes: timeouts, retries
 * and redirects. The owner fills the fields; each source copies them when it is made. Callers
 * read the same settings under several names (connectTimeout / connectTimeoutMillis, ...).
 */
public final class ExtraParams {
    public int timeout;
    public int connectTimeout;
    public int connectTimeoutMillis;
    public int readTimeout;
    public int readTimeoutMillis;
    public int retryCount;
    public int maxRedirects;
    public int pollInterval;
    public int clientInfo;
    public int requestInfo;
    public int sessionInfo;
    public int numVisits;
    public int height;
}
