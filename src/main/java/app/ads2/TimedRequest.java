package app.ads2;

/**
 * The signal ScheduledFutureSupplier completes with: the request config it was built from and the
 * wall-clock time, in milliseconds, at which the signal was collected.
 */
public final class TimedRequest {
    public final AdAdapterConfig info;
    public final long timestamp;

    public TimedRequest(AdAdapterConfig info, long timestamp) {
        this.info = info;
        this.timestamp = timestamp;
    }
}
