/*
 * Supplier whose get reads the current Context from its holder and wraps it in a new ContextBundle
 * on every call. The constructor takes a ContextHolder2 because get casts the provider to that
 * type.
 */
package app.ads2;

import android.content.Context;

public final class ContextFactory implements Supplier {
    public final Provider2 contextProvider;

    @Override
    public final Object get() {
        Context context = ((ContextHolder2) this.contextProvider).getContext();
        return new ContextBundle(context);
    }

    public ContextFactory(ContextHolder2 contextHolder) {
        this.contextProvider = contextHolder;
    }
}
