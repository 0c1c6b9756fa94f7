/*
 * Creates a new AdExposureTracker on every get(), using the current context and the adUnitId of
 * the config value. Both suppliers are read again on each call.
 */
package app.ads2;

import android.content.Context;

public final class ContextProvider implements InstanceFactory {
    public final Provider2 contextSupplier;
    public final Provider2 configSupplier;

    public ContextProvider(ContextHolder2 contextHolder, ValueSupplier2 valueSupplier) {
        this.contextSupplier = contextHolder;
        this.configSupplier = valueSupplier;
    }

    @Override
    public final Object get() {
        Context context = ((ContextHolder2) this.contextSupplier).getContext();
        return new AdExposureTracker(context, ((ValueSupplier2) this.configSupplier).getValue().adUnitId);
    }
}
