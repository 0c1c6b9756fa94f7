/*
 * Listener registry for an ad load that can time out. scheduleTimeout arms a delayed task on the
 * scheduled executor, using the adLoadTimeoutMs setting as milliseconds. A failure arriving while
 * timedOut is false cancels that task and broadcasts the error. Errors and completion are
 * broadcast with no timeout check.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zze;

import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TimeoutAdListener extends ExecutorRegistry implements AdLoadListener {
    public final ScheduledExecutorService executor;
    public ScheduledFuture timeoutFuture;
    public boolean timedOut = false;

    public TimeoutAdListener(AdStatusListener request, Set set, Dependencies source, ScheduledExecutorService executor) {
        super(set);
        this.executor = executor;
        // The request listener is registered with source at construction, before any event can be
        // sent.
        put(request, source);
    }

    @Override
    public final void onAdFailed(ParseException2 error) {
        // Once timedOut is true, later failures are dropped.
        if (!this.timedOut) {
            Future future = this.timeoutFuture;
            // timeoutFuture is null when scheduleTimeout was never called, so there is nothing to
            // cancel.
            if (future != null) {
                // cancel(true) may interrupt the timeout task if it is already running.
                future.cancel(true);
            }
            notifyAll(new OverrideConfig(error, 2));
        }
    }

    public final void scheduleTimeout() {
        this.timeoutFuture = this.executor.schedule(new DelayedTask2(this, 1), ((Integer) zzba.zzc().get(AdConstants.adLoadTimeoutMs)).intValue(), TimeUnit.MILLISECONDS);
    }

    @Override
    public final void onError(zze error) {
        notifyAll(new ClientEventForwarder(0, error));
    }

    @Override
    public final void onComplete() {
        notifyAll(ReturnRegistry.COMPLETE);
    }
}
