/*
 * Shared Runnable that adds one to FlagValue.GENERATION on each run.
 */
package app.measurement;

public final class IncrementTask implements Runnable {
    public static final IncrementTask INSTANCE = new IncrementTask();

    @Override
    public final void run() {
        FlagValue.GENERATION.incrementAndGet();
    }
}
