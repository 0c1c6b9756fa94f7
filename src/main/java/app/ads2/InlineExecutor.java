package app.ads2;

import java.util.concurrent.Executor;

/**
 * Runs each task at once on the calling thread.
 */
public enum InlineExecutor implements Executor {
    INSTANCE;

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }

    @Override
    public final String toString() {
        return "InlineExecutor";
    }
}
