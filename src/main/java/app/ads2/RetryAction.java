package app.ads2;

/**
 * What a loader does after a load error: type 0 retries, 1 retries and resets the error count, 2
 * gives up on this load but carries on, 3 gives up with a fatal error. retryDelayMillis is the
 * wait before a retry, or -9223372036854775807 (unset) for the default.
 */
public final class RetryAction {
    public final int type;
    public final long retryDelayMillis;

    public RetryAction(int type, long retryDelayMillis) {
        this.type = type;
        this.retryDelayMillis = retryDelayMillis;
    }
}
