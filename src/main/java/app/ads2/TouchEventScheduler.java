/*
 * Keeps a pair of preset touch events and produces a future that is given a timeout on the
 * supplied executor.
 */
package app.ads2;

import android.view.MotionEvent;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TouchEventScheduler {
    /**
     * Action 1 is ACTION_UP, and action 0 below is ACTION_DOWN; both events sit at (0, 0) with
     * times of 0.
     */
    public MotionEvent upEvent = MotionEvent.obtain(0, 0, 1, 0.0f, 0.0f, 0);
    public final ScheduledExecutorService executor;
    public MotionEvent downEvent = MotionEvent.obtain(0, 0, 0, 0.0f, 0.0f, 0);

    public TouchEventScheduler(ScheduledExecutorService scheduledExecutorService) {
        this.executor = scheduledExecutorService;
    }

    public final AbstractFuture scheduleTask() {
        // The timeout is read from the flag on every call and applied in milliseconds.
        return (AbstractFuture) Tasks2.withTimeout(
                AbstractFuture.of(
                        Tasks2.wrapNullable(null)),
                (Long) TimeoutFlags.TRUSTLESS_TOKEN_TIMEOUT_MILLIS.getValue(),
                TimeUnit.MILLISECONDS,
                executor);
    }
}
