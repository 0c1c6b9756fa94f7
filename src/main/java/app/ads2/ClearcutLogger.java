package app.ads2;

/**
 * A clearcut logger bound to the ads module's IClearcut service through its client (a
 * ClearcutClient). While enabled is false (no service was reached) reports
 * are dropped; ClearcutReporter checks it before each report.
 */
public final class ClearcutLogger {
    public final RemoteCallbacks client;
    public boolean enabled;

    /** No IClearcut call carries the log source, so it is not kept. */
    public ClearcutLogger(RemoteCallbacks client, String logSource) {
        this.client = client;
        this.enabled = client != null;
    }
}
