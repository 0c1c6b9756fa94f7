/*
 * Runs each submitted task immediately on the calling thread with no queue or thread hand-off;
 * INSTANCE is one shared instance.
 */
package app.util3;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        int zero = ParcelWriter.zero;
        command.run();
    }
}
