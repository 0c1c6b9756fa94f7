package app.ads2;

/**
 * A clearcut logger bound to the ads module's IClearcut service through its client (a
 * ClearcutClient), for one log source. While enabled is false (no service was reached) reports
 * are dropped; ClearcutReporter checks it before each report.
 */
public final class ClearcutLogger {
    public final RemoteCallbacks client;
    public final String logSource;
    public boolean enabled;

    public ClearcutLogger(RemoteCallbacks client, String logSource) {
        this.client = client;
        this.logSource = logSource;
        this.enabled = client != null;
    }
}
