/*
 * Creates threads in one of two modes that the constructor fixes. Mode 0 makes plain threads named
 * Loader:ExtractorMediaPeriod. Mode 1 takes a thread from the default factory and renames it
 * ScionFrontendApi.
 */
package app.ads2;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {

    public final int mode;
    public final Object delegate;

    // Loader:ExtractorMediaPeriod
    public NamedThreadFactory2(final int mode) {
        this.mode = 0;
        this.delegate = "Loader:ExtractorMediaPeriod";
    }

    public NamedThreadFactory2() {
        this.mode = 1;
        this.delegate = Executors.defaultThreadFactory();
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        Object obj = delegate;
        // delegate is a String in mode 0 and a ThreadFactory in mode 1, so the casts below depend
        // on the mode matching the constructor that set it.
        int mode = this.mode;
        switch (mode) {
            case 0:
                return new Thread(runnable, (String) obj);
            default: {
                final Thread thread = ((ThreadFactory) obj).newThread(runnable);
                thread.setName("ScionFrontendApi");
                return thread;
            }
        }
    }
}
