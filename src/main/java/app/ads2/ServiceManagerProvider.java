/*
 * Supplier that resolves five providers and passes their values to the SignalBridge constructor in
 * a fixed order. The constructor stores its typed arguments in Provider2 fields, and get casts
 * each one back. A field holding a different type therefore fails with ClassCastException when get
 * runs, not at construction.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzj;

/**
 * Builds a new SignalBridge on each get, pulling context, client info, counter state, ad
 * loader and util from separate providers.
 */
public final class ServiceManagerProvider implements Supplier {
    public final Provider2 utilSupplier;
    public final Provider2 configSupplier;
    public final Provider2 contextSupplier;
    public final Provider2 signalSupplier;
    public final Provider2 stateSupplier;

    public ServiceManagerProvider(ContextHolder2 contextHolder2, Provider2 configProvider, Provider2 stateProvider, Provider2 signalProvider, SharedUtilProvider utilProvider) {
        this.contextSupplier = contextHolder2;
        this.configSupplier = configProvider;
        this.stateSupplier = stateProvider;
        this.signalSupplier = signalProvider;
        this.utilSupplier = utilProvider;
    }

    @Override
    public final SignalBridge get() {
        Context context = ((ContextHolder2) this.contextSupplier).getContext();
        // The config provider must be a ClientInfoProvider, whose typed get returns the
        // RequestParcelContext handed to the bridge.
        RequestParcelContext contextProvider = ((ClientInfoProvider) this.configSupplier).get();
        CounterState counterState = (CounterState) this.stateSupplier.get();
        // The signal provider must likewise be a ServiceFactory3, whose get yields the AdLoader2.
        AdLoader2 adLoader = ((ServiceFactory3) this.signalSupplier).get();
        zzj util = ((SharedUtilProvider) this.utilSupplier).get();
        return new SignalBridge(context, contextProvider, counterState, adLoader, util);
    }
}
