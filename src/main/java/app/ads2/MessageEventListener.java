/*
 * Each populate call invokes handle on the owner's delegate and ignores the map. The object is
 * only cast to Event, so any other type throws ClassCastException.
 */
package app.ads2;

import java.util.Map;

public final class MessageEventListener implements MapPopulator {
    public final BoundsProvider owner;

    public MessageEventListener(BoundsProvider boundsProvider) {
        this.owner = boundsProvider;
    }

    @Override // app.ads2.MapPopulator
    public final void populate(Object obj, Map map) {
        Event event = (Event) obj;
        this.owner.delegate.handle();
    }
}
