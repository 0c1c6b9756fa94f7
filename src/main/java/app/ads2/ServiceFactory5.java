/*
 * Supplier whose type field, fixed at construction, decides what get returns. Type 0 builds an
 * AdServiceImpl from the three providers, and type 1 delegates to one of two providers by a state
 * code. Any other value wraps the default pool in a ResultProvider.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzg;

public final class ServiceFactory5 implements Supplier {
    public final int type;
    public final Provider2 firstProvider;
    public final Provider2 secondProvider;
    public final Provider2 thirdProvider;

    @Override
    public final Object get() {
        int type = this.type;
        Provider2 secondProvider = this.secondProvider;
        Provider2 firstProvider = this.firstProvider;
        Provider2 thirdProvider = this.thirdProvider;
        switch (type) {
            case 0:
                Context context = (Context) firstProvider.get();
                zzg adUtil = (zzg) secondProvider.get();
                AppIdProvider appIdProvider = (AppIdProvider) thirdProvider.get();
                return new AdServiceImpl(context, adUtil, appIdProvider);
            case 1:
                // Code 1 selects firstProvider, and any other nonzero code selects secondProvider;
                // for example, code 2 gives index 1 and returns secondProvider's value. Code 0
                // reaches throw null, which raises NullPointerException.
                int i = ((ValueSupplier2) thirdProvider).getValue().state.code;
                int index = i - 1;
                if (i == 0) {
                    throw null;
                } else if (index != 0) {
                    return ((ConditionalProvider) secondProvider).get();
                } else {
                    return ((ConditionalProvider) firstProvider).get();
                }
            default:
                Dependencies defaultPool = ThreadPools.defaultPool;
                Checks.checkNotNull(defaultPool);
                ((ContextHolder2) thirdProvider).getContext();
                return new ResultProvider(defaultPool);
        }
    }

    public ServiceFactory5(Supplier supplier, Supplier supplier2, Provider2 provider2, int i) {
        this.type = i;
        this.firstProvider = supplier;
        this.secondProvider = supplier2;
        this.thirdProvider = provider2;
    }
}
