/*
 * Runnable whose behaviour is chosen by kind: 0 decides once whether a ClearcutReporter's logging
 * is enabled and creates its logger, 1 sends a "surfaceCreated" event with no arguments from a
 * VideoPlayerView, and any other value only checks a PendingCallback for null.
 */
package app.ads2;

import app.util3.PendingCallback;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object target;

    public RunnableTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ClearcutReporter clearcutReporter = (ClearcutReporter) obj;
                // Double-checked lazy initialisation of the shared logger.
                if (clearcutReporter.enabled == null) {
                    synchronized (ClearcutReporter.readyLatch) {
                        if (clearcutReporter.enabled == null) {
                            boolean z = false;
                            try {
                                // A flag read that throws IllegalStateException counts as
                                // disabled, leaving z false.
                                z = ((Boolean) Flags.clearcutLogging.getValue()).booleanValue();
                            } catch (IllegalStateException unused) {
                            }
                            if (z) {
                                try {
                                    ClearcutReporter.logger = LoggerFactory.create(clearcutReporter.config.context, "ADSHIELD");
                                } catch (Throwable unused2) {
                                    // If creating the logger throws anything, logging is recorded
                                    // as disabled.
                                    z = false;
                                }
                            }
                            clearcutReporter.enabled = Boolean.valueOf(z);
                            // The latch opens only after enabled holds its final value, and only
                            // on the thread that made the decision.
                            ClearcutReporter.readyLatch.open();
                        }
                    }
                    return;
                }
                return;
            case 1:
                VideoPlayerView videoPlayerView = (VideoPlayerView) obj;
                String[] strArr = new String[0];
                int i2 = VideoPlayerView.UNSET_STATE;
                videoPlayerView.sendVideoEvent("surfaceCreated", strArr);
                return;
            default:
                ((PendingCallback) obj).getClass();
                return;
        }
    }
}
