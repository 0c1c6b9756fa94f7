/*
 * Supplier that builds one of two tasks on the default thread pool. Kind 0 builds an SdkInfoTask
 * from adapter config, version info and a signals collector. Any other kind builds a
 * PackageInfoTask from adapter config, package info and a zzj instance. Each branch casts the
 * three providers to different types, so they must match the chosen kind.
 */
package app.ads2;

import android.content.pm.PackageInfo;

import com.google.android.gms.ads.internal.util.zzj;

public final class SwitchingSupplier implements Supplier {
    public final int kind;
    public final Provider2 firstProvider, secondProvider, thirdProvider;

    public SwitchingSupplier(Provider2 provider1, Provider2 provider2, Supplier provider3, int kind) {
        this.kind = kind;
        firstProvider = provider1;
        secondProvider = provider2;
        thirdProvider = provider3;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                // The pool is null-checked before any provider is read, so a missing pool fails
                // before the other dependencies are fetched.
                Dependencies deps = ThreadPools.defaultPool;
                Checks.checkNotNull(deps);
                AdAdapterConfig arg1 = ((ValueSupplier2) firstProvider).getValue();
                SignalSettings arg2 = ((ConfigHolder2) secondProvider).getVersionInfo();
                AdSignalsCollector arg3 = ((SignalsCollectorProvider) thirdProvider).get();
                return new SdkInfoTask(deps, arg1, arg2, arg3);
            }
            default: {
                Dependencies deps = ThreadPools.defaultPool;
                Checks.checkNotNull(deps);
                AdAdapterConfig config = ((ValueSupplier2) firstProvider).getValue();
                // Only this branch calls get() on secondProvider; kind 0 asks it for version info
                // instead.
                PackageInfo info = (PackageInfo) secondProvider.get();
                zzj instance = ((UtilProvider) thirdProvider).get();
                return new PackageInfoTask(deps, config, info, instance);
            }
        }
    }
}
