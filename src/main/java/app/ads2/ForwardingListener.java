/*
 * Wraps a MapPopulator. Each populate call casts the incoming object to Event, then passes the
 * fixed target, not that object, to the delegate along with the map.
 */
package app.ads2;

import java.util.Map;

public final class ForwardingListener implements MapPopulator {
    public final ForwardingTarget target;
    public final MapPopulator delegate;

    public ForwardingListener(ForwardingTarget target, MapPopulator eventListener) {
        this.target = target;
        this.delegate = eventListener;
    }

    @Override // app.ads2.MapPopulator
    public final void populate(Object obj, Map map) {
        Event event = (Event) obj;
        this.delegate.populate(this.target, map);
    }
}
