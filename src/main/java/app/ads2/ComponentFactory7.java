/*
 * On each get call, builds one of two objects chosen by the variant passed in: a set holding at
 * most one executor pairing, or a new SessionStore.
 */
package app.ads2;

import android.content.Context;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class ComponentFactory7 implements Supplier {
    public final int variant;
    public final Provider2 firstSource;
    public final Provider2 secondSource;
    public final Provider2 thirdSource;

    public ComponentFactory7(Provider2 provider2, Supplier supplier, Provider2 provider22, int i) {
        this.variant = i;
        this.firstSource = provider2;
        this.secondSource = supplier;
        this.thirdSource = provider22;
    }

    @Override // app.ads2.Supplier
    public final Object get() {
        int i = this.variant;
        Provider2 supplier = this.thirdSource;
        Provider2 supplier2 = this.firstSource;
        Set set = Collections.EMPTY_SET;
        switch (i) {
            // The pool is checked before the JSON source is read, so a null
            // ThreadPools.defaultPool fails even when the result would be empty. The JSON value
            // only decides emptiness: null gives the empty set, and anything else gives a
            // singleton pairing the ping tracker with the pool.
            case 0: {
                PingTracker pingTracker = (PingTracker) supplier2.get();
                Dependencies pool = ThreadPools.defaultPool;
                ProvisionChecks.checkNotNull(pool);
                Set result = ((JSONObject) supplier.get()) == null ? set : Collections.singleton(new ExecutorPair(pingTracker, pool));
                ProvisionChecks.checkNotNull(result);
                return result;
            }
            // Every variant other than 0 lands here, reading the context, config store and
            // executor from the first, second and third sources in that order.
            default: {
                Context context = (Context) supplier2.get();
                ConfigStore configStore = (ConfigStore) this.secondSource.get();
                Executor executor = (Executor) supplier.get();
                return new SessionStore(context, configStore, executor);
            }
        }
    }
}
