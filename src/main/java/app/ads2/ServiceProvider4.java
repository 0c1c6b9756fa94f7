/*
 * A Supplier whose get builds one of four kinds of object, chosen by the kind set at construction.
 * The roles of first, primary and secondary change with the kind, and each branch casts them to
 * the types it expects, so a mismatched caller fails with ClassCastException. Kind 0 wraps an
 * AdObject from the secondary table, kind 1 pairs a value with the default pool, kind 2 copies
 * request options into a new builder, and any other kind returns a listener set.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.Set;

public final class ServiceProvider4 implements Supplier {
    public final Object first;
    public final int kind;
    public final Provider2 primary;
    public final Provider2 secondary;

    public ServiceProvider4(EventKind eventKind, Provider2 provider) {
        // The two-argument form always sets kind 3 with an empty secondary, so get takes the
        // default branch and reads only primary.
        EmptyProvider empty = ReturnRegistry.EMPTY;
        this.kind = 3;
        this.first = eventKind;
        this.primary = provider;
        this.secondary = empty;
    }

    public ServiceProvider4(Provider2 primary, Supplier secondary, Provider2 first, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.first = first;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object obj = this.first;
        Provider2 secondary = this.secondary;
        Provider2 primary = this.primary;
        switch (kind) {
            case 0:
                Context context = (Context) primary.get();
                AdObject adObject = ((GotoTable) secondary).provide();
                return new AdObjectWrapper(adObject);
            case 1:
                ExecutorComponent executorComponent = (ExecutorComponent) primary.get();
                Dependencies executorService = ThreadPools.defaultPool;
                Checks.checkNotNull(executorService);
                // Both providers are read before the choice below, so both get calls always run in
                // this branch.
                AnalyticsListener analyticsListener = (AnalyticsListener) ((Provider2) obj).get();
                // When analyticsListenerEnabled is true, the pair holds the listener from first;
                // otherwise it holds the executor component from primary, and both use the default
                // pool.
                ExecutorPair executorPair = ((Boolean) zzba.zzc().get(AdConstants.analyticsListenerEnabled)).booleanValue() ? new ExecutorPair(analyticsListener, executorService) : new ExecutorPair(executorComponent, executorService);
                return executorPair;
            case 2:
                ServiceComponent serviceComponent = (ServiceComponent) primary.get();
                CopyFactory copyFactory = (CopyFactory) secondary;
                // Only request, extras and settings are copied from the source options, into a
                // builder that is new on every call.
                RequestOptionsBuilder builder = new RequestOptionsBuilder();
                RequestOptions requestOptions = copyFactory.source;
                builder.request = requestOptions.request;
                builder.extras = requestOptions.extras;
                builder.settings = requestOptions.settings;
                // first must be a ConstantSupplier; its value is passed directly without calling
                // get.
                return new RequestWithExtras(serviceComponent, builder, ((ConstantSupplier) ((Provider2) obj)).value);
            default:
                ListenerSource listenerSource = (ListenerSource) primary.get();
                Dependencies executorService2 = ThreadPools.defaultPool;
                Checks.checkNotNull(executorService2);
                Set listeners = EventKind.listenerSet(listenerSource, executorService2);
                Checks.checkNotNull(listeners);
                return listeners;
        }
    }
}
