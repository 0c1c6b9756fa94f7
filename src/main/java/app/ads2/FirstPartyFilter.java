/*
 * Gates rendering on renderer markers: apply records the TimedEvent in the shared state and passes
 * it, wrapped, to the delegate's renderAd only if every value of every ad config contains
 * FirstPartyRenderer and at least one value exists.
 */
package app.ads2;

import java.util.Iterator;
import java.util.List;

public final class FirstPartyFilter implements ThrowingFunction {

    public final FirstPartyState state;
    public final AdLoader5 delegate;

    public FirstPartyFilter(FirstPartyState state, AdLoader5 delegate) {
        this.state = state;
        this.delegate = delegate;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        TimedEvent event = (TimedEvent) input;
        // Set before the scan, so the state holds the event even when nothing renders.
        this.state.config = event;
        Iterator it = ((List) event.eventData.adConfigs).iterator();
        boolean found = false;
        outer:
        while (true) {
            if (it.hasNext()) {
                Iterator values = ((AdObject) it.next()).values.iterator();
                while (true) {
                    if (!values.hasNext()) {
                        continue outer;
                    }
                    // a value without the marker ends the scan with an empty result
                    if (!((String) values.next()).contains("FirstPartyRenderer")) {
                        break;
                    }
                    found = true;
                }
            } else if (found) {
                final AdResponseItem wrapNullable = Tasks2.wrapNullable(event);
                return this.delegate.renderAd(wrapNullable);
            }
            return Tasks2.wrapNullable(null);
        }
    }
}
