/*
 * Immutable record of a retry: its ServiceInfo source, a code, a timestamp and an attempt count,
 * all set once in the constructor.
 */
package api.client;

import app.server.auth.ServiceInfo;

public final class RetryState {
    public final ServiceInfo source;
    public final int code;
    public final long timestamp;
    public final int attempts;

    public RetryState(ServiceInfo source, int code, long timestamp, int attempts) {
        super();
        this.source = source;
        this.code = code;
        this.timestamp = timestamp;
        this.attempts = attempts;
    }
}
