/*
 * On each getResult call, reads the clock's current time in milliseconds and wraps a new
 * TimedRequest pairing the stored AdAdapterConfig with that time via Tasks2.wrapNullable. getCode
 * always reports 4.
 */
package app.ads2;

public final class ScheduledFutureSupplier implements AdSignalSource {
    public final app.util.Clock clock;
    public final AdAdapterConfig scheduler;

    @Override
    public final ListenableFuture getResult() {
        long time = this.clock.currentTimeMillis();
        return Tasks2.wrapNullable(new TimedRequest(this.scheduler, time));
    }

    @Override
    public final int getCode() {
        return 4;
    }

    public ScheduledFutureSupplier(app.util.Clock clock, AdAdapterConfig scheduler) {
        this.clock = clock;
        this.scheduler = scheduler;
    }
}
