/*
 * A two-way supplier where kind picks what get returns from the shared source: kind 0 wraps the
 * set supplied by the source in a new BindingState, and any other kind returns the source's
 * clickUrls.
 */
package app.ads2;

import java.util.Set;

public final class HelperHandler implements Supplier {
    public final int kind;
    public final Object source;

    @Override
    public final Object get() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                Set set = ((HandleSet) (Provider2) source).get();
                return new BindingState(set);
            default:
                return ((SignalSets) source).clickUrls;
        }
    }

    public HelperHandler(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }
}
