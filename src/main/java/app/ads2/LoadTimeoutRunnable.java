/*
 * Timeout task for a pending load. Under the session lock, it rejects the load unless its state is
 * -1 or 1, then notifies the callback through DispatchRunnable2 on the sequential pool.
 */
package app.ads2;

import com.google.android.gms.ads.internal.util.zze;

public final class LoadTimeoutRunnable implements Runnable {
    public final ServiceHost session;
    public final PendingLoad pendingMessage;
    public final WebView2 callback;

    @Override
    public final void run() {
        synchronized (session.lock) {
            // The state check and the reject happen together under the lock, as seen by any other
            // code that locks the same object.
            if (!(pendingMessage.getState() == -1 || pendingMessage.getState() == 1)) {
                pendingMessage.reject();
                ThreadPools.sequentialPool.execute(new DispatchRunnable2(callback, 1));
                zze.zza("Could not receive loaded message in a timely manner. Rejecting.");
            }
        }
    }

    public LoadTimeoutRunnable(ServiceHost adLoader, PendingLoad pendingLoad, WebView2 ad) {
        session = adLoader;
        pendingMessage = pendingLoad;
        callback = ad;
    }
}
