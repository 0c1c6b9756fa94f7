/*
 * Shared stateless callable whose every call returns a fresh EmptyResult built with null and 1.
 */
package app.ads2;

import java.util.concurrent.Callable;

public final class EmptyResultCallable implements Callable {
    public static final EmptyResultCallable INSTANCE = new EmptyResultCallable();

    @Override
    public final Object call() {
        return new EmptyResult(null, 1);
    }
}
