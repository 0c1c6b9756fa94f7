/*
 * Supplier whose kind, fixed at construction, picks what get builds. Kind 0 wraps a map snapshot
 * in an AdMap, kind 1 wraps a handle set in a SetWrapper, and other kinds wrap the source's
 * SignalConfig. The source must be of the matching concrete type.
 */
package app.ads2;

import java.util.Map;
import java.util.Set;

public final class QueueHandler implements Supplier {
   public final int kind;
   public final Provider2 source;

    public QueueHandler(final Supplier source, int number) {
        this.kind = number;
        this.source = source;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        final Provider2 target = this.source;
        switch(kind) {
            case 0:
                Map map = ((MapValueSnapshot)target).get();
                return new AdMap(map);
            case 1:
                Set set = ((HandleSet)target).get();
                return new SetWrapper(set);
            // Any kind other than 0 or 1 lands here, so the source's get must return a
            // SignalConfig.
            default:
                SignalConfig config = (SignalConfig)target.get();
                return new ConfigSignalCollector(config);
        }
    }
}
