/*
 * Builds a new ContextProvider on each get() call, pairing the context from the injected
 * ContextHolder2 with the shared Dependencies instance, which is checked for null first.
 */
package app.ads2;

import android.content.Context;

public final class ContextProviderFactory3 implements Supplier {
    public final Provider2 contextSource;
    public final Provider2 scheduler;

    public ContextProviderFactory3(ContextHolder2 supplier3) {
        this.scheduler = ThreadPools.defaultPool;
        this.contextSource = supplier3;
    }

    @Override
    public final Object get() {
        Dependencies executor =
                DependenciesHolder.shared;
        Checks.checkNotNull(executor);
        // The cast holds because the constructor only accepts a ContextHolder2 for contextSource.
        return new ContextProvider(((ContextHolder2)this.contextSource).getContext(), executor);
    }
}
