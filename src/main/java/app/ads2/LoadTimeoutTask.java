/*
 * Timeout action: under the host's lock, an engine whose status is neither -1 nor 1 is rejected, a
 * TaskDispatcher with code 1 for the callback is queued on the sequential pool, and the rejection
 * is logged. Statuses -1 and 1 leave everything unchanged.
 */
package app.ads2;

import com.google.android.gms.ads.internal.util.zze;

public final class LoadTimeoutTask implements Runnable {
    public final ServiceHost loadHandler;

    public final WebView2 loadCallback;
    public final RefCountedEngine loadState;

    @Override
    public final void run() {
        synchronized (this.loadHandler.lock) {
            if(this.loadState.getStatus() == - 1 || this.loadState.getStatus() == 1) {
                return;
            }

            this.loadState.reject();
            // Queues the callback on the pool rather than running it here, so it does not run
            // while this lock is held.
            ThreadPools.sequentialPool.execute(new TaskDispatcher(this.loadCallback, 1));
            zze.zza("Could not receive loaded message in a timely manner. Rejecting.");
        }
    }

    public LoadTimeoutTask(ServiceHost loadHandler, RefCountedEngine loadState, WebView2 loadCallback) {
        this.loadHandler = loadHandler;
        this.loadState = loadState;
        this.loadCallback = loadCallback;
    }
}
