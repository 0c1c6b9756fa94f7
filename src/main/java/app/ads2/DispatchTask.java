/*
 * Runs one deferred action on a stored target, picked by the integer kind fixed at construction.
 * Kinds 0 to 2 cast the target to a specific callback type and call it once; any other kind counts
 * down a codec callback's pending count.
 */
package app.ads2;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((EventCallback) target).onEvent(3);
                break;
            case 1:
                ((VideoPlayerView) target).sendVideoEvent("firstFrameRendered");
                break;
            case 2:
                ((AdEventForwarder) target).notifyComplete();
                break;
            default:
                // Counts down pending requests; flushes once the count reaches zero.
                CodecCallback callback = (CodecCallback) target;
                Object lock;
                lock = callback.lock;
                // The counter update and the shutDown check share the callback's lock, so once
                // shutDown is set nothing changes.
                synchronized (lock) {
                    if (!callback.shutDown) {
                        long remaining = callback.lastOutputTimeUs += -1L;
                        if (remaining <= 0L) {
                            // From a count of 1 the decrement gives 0 and flushes; from 0 it gives
                            // -1, which is stored as an error instead.
                            if (remaining < 0L) {
                                IllegalStateException e = new IllegalStateException();
                                synchronized (callback.lock) {
                                    callback.internalException = e;
                                }
                            } else {
                                callback.flush();
                            }
                        }
                    }
                }
                break;
        }
    }

    public DispatchTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
