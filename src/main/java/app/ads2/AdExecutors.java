package app.ads2;

import java.util.concurrent.Executor;

/**
 * The executors the video code hands work to off the main thread. BACKGROUND is the SDK's
 * default pool, where a finalized player view releases its player.
 */
public final class AdExecutors {
    public static final Executor BACKGROUND = ThreadPools.defaultPool;

    private AdExecutors() {
    }
}
