package app.ads2;

import java.util.Set;

public final class DelegatingSupplier implements Supplier {
    public final int kind;
    public final Object source;

    @Override
    public final Object get() {
        int kind = this.kind;
        Object source = this.source;
        // Kind 0 expects a HandleSet and wraps its set; any other kind expects a SignalSets.
        if (kind != 0) {
            return ((SignalSets) source).loadUrls;
        }
        Set set = ((HandleSet) ((Provider2) source)).get();
        return new ObserverSetAdapter(set);
    }

    public DelegatingSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }
}
