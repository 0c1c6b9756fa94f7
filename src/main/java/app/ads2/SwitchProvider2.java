/*
 * Supplier whose kind picks what get builds. Kind 0 pairs a listener with the default pool, kind 1
 * builds a listener set on the default pool, and any other kind, including 2 from the
 * three-argument constructor, builds an AnalyticsListener from a tracking event, a callback and a
 * signal collector.
 */
package app.ads2;

import java.util.Set;

public final class SwitchProvider2 implements Supplier {
    public final int kind;
    public final Provider2 primary;
    public final Provider2 secondary;
    public final Object tertiary;

    public SwitchProvider2(Provider2 primary, Provider2 secondary, SignalCollectorProvider supplier) {
        this.kind = 2;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = supplier;
    }

    /**
     * This form sets secondary to the empty provider; kinds 0 and 1 read only primary, and the
     * default branch would read secondary and cast tertiary to SignalCollectorProvider.
     */
    public SwitchProvider2(Object tertiary, Provider2 primary, int kind) {
        EmptyProvider empty = ReturnRegistry.EMPTY;
        this.kind = kind;
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = empty;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Provider2 primary = this.primary;

        switch (kind) {
            case 0: {
                AdEventListener4 listener = (AdEventListener4) primary.get();
                Dependencies executor = ThreadPools.defaultPool;
                Checks.checkNotNull(executor);
                return new ExecutorPair(listener, executor);
            }
            case 1: {
                ListenerSource composer1 = (ListenerSource) primary.get();
                Dependencies executor = ThreadPools.defaultPool;
                Checks.checkNotNull(executor);
                Set result = EventKind.listenerSet(composer1, executor);
                Checks.checkNotNull(result);
                return result;
            }
            default: {
                // primary, secondary and the collector supplier are read in that order on every
                // call, so each listener gets the values current at that moment.
                TrackingEvent signalSource = (TrackingEvent) primary.get();
                Callback2 ctxParser = (Callback2) secondary.get();
                SignalCollectorProvider supplierTertiary = (SignalCollectorProvider) tertiary;
                SignalCollector collector = supplierTertiary.get();
                return new AnalyticsListener(signalSource, ctxParser, collector);
            }
        }
    }
}
