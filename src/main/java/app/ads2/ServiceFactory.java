/*
 * Supplier whose get() builds one of seven products by typeId from up to three providers,
 * resolving them on each call. Some providers are cast to concrete types and read through
 * provide(), getAdObject() or getValue() instead of get(). Types 0, 3 and 5 use the default pool
 * and fail through checkNotNull if it is null. Any typeId outside 0 to 5 builds an AdLoaderBundle.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzbo;

import java.math.BigInteger;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import timing.TimeSource;

public final class ServiceFactory implements Supplier {
    public final Provider2 firstProvider;
    public final Provider2 secondProvider;
    public final Provider2 thirdProvider;
    public final int typeId;

    @Override
    public final Object get() {
        switch (this.typeId) {
            case 5 /*5*/: {
                Context context = (Context) this.firstProvider.get();
                AbstractFactory abstractFactory = (AbstractFactory) this.secondProvider.get();
                ListeningExecutor defaultPool = ThreadPools.defaultPool;
                Checks.checkNotNull(defaultPool);
                return new AdRequestHandler4(context, abstractFactory, defaultPool);
            }
            case 4 /*4*/:
                return new CacheTrackerBinding((Executor) this.firstProvider.get(), (CacheProvider2) this.secondProvider.get(), (ViewVisibilityTracker2) this.thirdProvider.get());
            case 3 /*3*/: {
                zzbo zzbo1 = (zzbo) this.firstProvider.get();
                TimeSource timeSource = (TimeSource) this.secondProvider.get();
                ListeningExecutor defaultPool = ThreadPools.defaultPool;
                Checks.checkNotNull(defaultPool);
                return new BackgroundUtilTask(zzbo1, timeSource, defaultPool);
            }
            case 2 /*2*/:
                // Type 2 needs secondProvider to be a HandleSet and thirdProvider a GotoTable.
                return new ViewVisibilityTracker2((Context) this.firstProvider.get(), ((HandleSet) this.secondProvider).provide(), ((GotoTable) this.thirdProvider).getAdObject());
            case 1 /*1*/: {
                TimeSource timeSource = (TimeSource) this.firstProvider.get();
                // Type 1 needs secondProvider to be a SessionInfoFactory and thirdProvider a
                // ValueSupplier2.
                SessionInfo sessionInfo = ((SessionInfoFactory) this.secondProvider).provide();
                String adUnitId = ((ValueSupplier2) this.thirdProvider).getValue().adUnitId;
                RequestCounter counter = sessionInfo.counter;
                String requestId;
                // Hands out the current id and advances the counter as one step.
                synchronized (counter) {
                    // With nextId 41, the request id is "41", nextId becomes 42 and lastId becomes
                    // "41"; BigInteger keeps the count from overflowing.
                    requestId = counter.nextId.toString();
                    counter.nextId = counter.nextId.add(BigInteger.ONE);
                    counter.lastId = requestId;
                }
                return new SignalItem(timeSource, sessionInfo, requestId, adUnitId);
            }
            case 0 /*0*/: {
                SignalSource2 signalSource2 = (SignalSource2) this.firstProvider.get();
                ListeningExecutor defaultPool = ThreadPools.defaultPool;
                Checks.checkNotNull(defaultPool);
                // The JSON only gates the result: null gives an empty set, otherwise a single
                // signal source paired with the default pool.
                Set set = ((JSONObject) this.thirdProvider.get()) == null ? Collections.emptySet() : Collections.singleton(new ExecutorPair(signalSource2, defaultPool));
                Checks.checkNotNull(set);
                return set;
            }
            default:
                return new AdLoaderBundle((RewardedAdLoader) this.firstProvider.get(), (AdEventForwarder) this.secondProvider.get(), (StringPair) this.thirdProvider.get());
        }
    }

    public ServiceFactory(Provider2 provider2, Provider2 provider22, Provider2 provider23, int i) {
        this.typeId = i;
        this.firstProvider = provider2;
        this.secondProvider = provider22;
        this.thirdProvider = provider23;
    }
}
