/*
 * Immutable pairing of a value with the Executor supplied alongside it.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class ExecutorPair {
    public final Object value;
    public final Executor executor;

    public ExecutorPair(Object value, Executor executor) {
        this.value = value;
        this.executor = executor;
    }
}
