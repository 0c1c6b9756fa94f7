/*
 * Forwards Listener5 events to the registry's notifyAll, wrapping a timed event in OverrideConfig
 * and an ad request in OverlayDispatcher, each with its own integer tag.
 */
package app.ads2;

import java.util.Set;

public final class ListenerSetCollection extends ExecutorRegistry implements Listener5 {
    public ListenerSetCollection(Set set) {
        super(set);
    }

    @Override
    public final void onTimedEvent(TimedEvent timedEvent) {
        notifyAll(new OverrideConfig(timedEvent, 3));
    }

    @Override
    public final void onAdRequest(AdRequestParcel adRequestParcel) {
        notifyAll(new OverlayDispatcher(adRequestParcel, 5));
    }
}
