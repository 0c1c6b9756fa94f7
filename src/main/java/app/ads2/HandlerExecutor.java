/*
 * Executor that posts each task to the handler, so tasks run later on the handler's thread in
 * posting order and never inline in execute.
 */
package app.ads2;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
