package app.ads2;

import java.util.Set;

/**
 * The load handlers registered for an ad, each with the executor it runs on. LoadHandlerSet builds
 * one from the bound set of ExecutorPairs.
 */
public final class LoadHandlerCollection extends ExecutorRegistry {
    public LoadHandlerCollection(Set handlers) {
        super(handlers);
    }
}
