package app.threads;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public final class TaskRunner {
    private TaskRunner() {
    }

    /**
     * Posts the runnable to the main thread's queue; it runs there later, in posting order.
     */
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
