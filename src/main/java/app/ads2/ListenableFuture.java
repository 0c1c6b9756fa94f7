package app.ads2;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A Future that accepts completion listeners: each listener runs on its executor once the
 * computation is done (at once if it already is).
 */
public interface ListenableFuture<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
