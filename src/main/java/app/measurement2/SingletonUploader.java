/*
 * Shared runnable that increments the global FlagValue.GENERATION counter by one each time it
 * runs.
 */
package app.measurement2;

import app.measurement.FlagValue;

public final class SingletonUploader implements Runnable {
    public static final SingletonUploader instance = new SingletonUploader();

    @Override
    public final void run() {
        FlagValue.GENERATION.incrementAndGet();
    }
}
