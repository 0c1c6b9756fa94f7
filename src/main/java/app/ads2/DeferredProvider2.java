/*
 * Produces its value on each get() call, with kind choosing the recipe: kind 0 treats source as a
 * ContextProvider and wraps a new AdExposureTracker built from its context and ad unit id.
 */
package app.ads2;

import android.content.Context;

public final class DeferredProvider2 implements Supplier {
    public final int kind;
    public final Object source;

    public DeferredProvider2(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                Object contextSupplier = ((ContextProvider) source).contextSupplier;
                Object configSupplier = ((ContextProvider) source).configSupplier;
                return new ExposureTrackerHolder(new AdExposureTracker(((ContextHolder2) contextSupplier).getContext(), ((ValueSupplier2) configSupplier).getValue().adUnitId));
            // Every kind other than 0 lands here, so source must then be a ConfigEntry whose name
            // is non-empty.
            default:
                String str = ((ConfigEntry) source).definition.name;
                Checks.checkNotEmpty(str);
                return str;
        }
    }
}
