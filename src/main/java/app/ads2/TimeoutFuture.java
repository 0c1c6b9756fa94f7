/*
 * Future tied to an input future and an optional scheduled timer. Once done, afterDone passes
 * cancellation on to the input, cancels the timer without interrupting it and drops both
 * references. pendingToString reports the input and, while the timer still has delay left, the
 * remaining milliseconds.
 */
package app.ads2;

import app.text.StringUtil;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.CheckForNull;

public final class TimeoutFuture extends TypedFutureImpl {
    @CheckForNull
    public ListenableFuture inputFuture;
    @CheckForNull
    public ScheduledFuture scheduledFuture;

    @Override
    public final void afterDone() {
        propagateCancellation(this.inputFuture);
        ScheduledFuture scheduledFuture2 = this.scheduledFuture;
        if (scheduledFuture2 != null) {
            scheduledFuture2.cancel(false);
        }
        // Clearing both fields makes pendingToString return null from then on.
        this.inputFuture = null;
        this.scheduledFuture = null;
    }

    @Override
    @CheckForNull
    public final String pendingToString() {
        ListenableFuture listenableFuture = this.inputFuture;
        ScheduledFuture scheduledFuture = this.scheduledFuture;
        if (listenableFuture == null) {
            return null;
        }
        String result = StringUtil.concat("inputFuture=[", listenableFuture.toString(), "]");
        if (scheduledFuture == null) {
            return result;
        }
        long delay = scheduledFuture.getDelay(TimeUnit.MILLISECONDS);
        // A zero or negative delay means the timer is due, so only the input is shown; with 250 ms
        // left the result is "inputFuture=[...], remaining delay=[250 ms]".
        if (delay <= 0) {
            return result;
        }
        return result + ", remaining delay=[" + delay + " ms]";
    }

    public TimeoutFuture(ListenableFuture listenableFuture) {
        // getClass() rejects a null input with NullPointerException.
        listenableFuture.getClass();
        this.inputFuture = listenableFuture;
    }
}
