package app.ads2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Waits for futures without giving up on interruption.
 */
public final class ParseContext {
    private ParseContext() {
    }

    /**
     * Blocks until the future is done and returns its value. An interruption does not stop the
     * wait; the thread's interrupt flag is set again before returning.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
