package app.ads2;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.CheckForNull;

/**
 * Runs both when the timer of a TimeoutFuture fires and when its input completes, whichever comes
 * first does the work: a done input is passed on to the TimeoutFuture, a pending one makes it
 * fail with a TimeoutException and is then cancelled.
 */
public final class TimeoutTrigger implements Runnable {
    @CheckForNull public TimeoutFuture timeoutFuture;

    public TimeoutTrigger(TimeoutFuture timeoutFuture) {
        this.timeoutFuture = timeoutFuture;
    }

    @Override
    public final void run() {
        TimeoutFuture future = this.timeoutFuture;
        if (future == null) {
            return;
        }
        ListenableFuture delegate = future.inputFuture;
        if (delegate == null) {
            return;
        }
        this.timeoutFuture = null;
        if (delegate.isDone()) {
            future.setFuture(delegate);
            return;
        }
        try {
            ScheduledFuture timer = future.scheduledFuture;
            future.scheduledFuture = null;
            String message = "Timed out";
            try {
                if (timer != null) {
                    long overDelayMs = Math.abs(timer.getDelay(TimeUnit.MILLISECONDS));
                    if (overDelayMs > 10) {
                        message = message + " (timeout delayed by " + overDelayMs + " ms after scheduled time)";
                    }
                }
                message = message + ": " + delegate;
            } finally {
                future.setException(new TimeoutException(message));
            }
        } finally {
            delegate.cancel(true);
        }
    }
}
