/*
 * Flushes the action handler with the stored delay and the flag true, then starts an upload on the
 * helper's upload component with a fresh AtomicReference. The flush returns before the upload is
 * started.
 */
package app.measurement2;

import java.util.concurrent.atomic.AtomicReference;

public final class DelayedFlushTask implements Runnable {
    public final ActionHandler actionHandler;
    public final long delayMillis;

    public DelayedFlushTask(ActionHandler actionHandler, long delayMillis) {
        this.actionHandler = actionHandler;
        this.delayMillis = delayMillis;
    }

    @Override // java.lang.Runnable
    public final void run() {
        long delayMillis = this.delayMillis;
        ActionHandler actionHandler = this.actionHandler;
        actionHandler.flush(delayMillis, true);
        actionHandler.helper.getUploadComponent().startUpload(new AtomicReference<>());
    }
}
