package app.ads2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs the completion runnable held in the reference at most once: the first run takes it out of
 * the reference, so later runs (or a second caller) find nothing to do.
 */
public final class CompletionCallback implements Runnable {
    public final AtomicReference pending;

    public CompletionCallback(AtomicReference pending) {
        this.pending = pending;
    }

    @Override
    public final void run() {
        Runnable onComplete = (Runnable) this.pending.getAndSet(null);
        if (onComplete != null) {
            onComplete.run();
        }
    }
}
