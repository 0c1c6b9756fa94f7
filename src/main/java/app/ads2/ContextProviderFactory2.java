/*
 * Supplier that wraps the descriptor's holder in a new AppContextWrapper on each get call. The
 * holder must be a Context or the cast throws.
 */
package app.ads2;

import android.content.Context;

public final class ContextProviderFactory2 implements Supplier {

    public final SessionDescriptor contextSource;

    public ContextProviderFactory2(SessionDescriptor contextSource) {
        this.contextSource = contextSource;
    }

    @Override
    public final Object get() {
        SessionDescriptor contextSource = this.contextSource;
        return new AppContextWrapper((Context) contextSource.holder);
    }
}
