/*
 * Captures a stats type, timestamp and duration when built and hands them unchanged to the
 * holder's callback when run, so the report can be queued as a Runnable.
 */
package app.ads2;

public final class DispatchTask5 implements Runnable {
    public final long duration;
    public final HandlerHolder target;
    public final long timestamp;
    public final int type;

    @Override
    public final void run() {
        // The callback is read from the holder at run time, not at construction.
        this.target.callback.onStats(this.type, this.timestamp, this.duration);
    }

    public DispatchTask5(HandlerHolder handlerHolder, int type, long timestamp, long duration) {
        this.target = handlerHolder;
        this.type = type;
        this.timestamp = timestamp;
        this.duration = duration;
    }
}
