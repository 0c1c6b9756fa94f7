/*
 * Supplier that builds a new RemoteAdRequestTask on each get call, using whatever Context the
 * Provider2 returns at that moment.
 */
package app.ads2;

import android.content.Context;

public final class ContextBoundFactory2 implements Supplier {
    public final Provider2 contextSupplier;

    @Override
    public final Object get() {
        return new RemoteAdRequestTask((Context) this.contextSupplier.get());
    }

    public ContextBoundFactory2(Provider2 provider) {
        this.contextSupplier = provider;
    }
}
