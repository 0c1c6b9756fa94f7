package app.ads2;

import java.util.Map;

public final class ForwardingListener implements EventListener {
    public final ForwardingTarget target;
    public final EventListener delegate;

    public ForwardingListener(ForwardingTarget target, EventListener eventListener) {
        this.target = target;
        this.delegate = eventListener;
    }

    @Override // app.ads2.EventListener
    public final void populate(Object obj, Map map) {
        Event event = (Event) obj;
        // The incoming event is dropped, and the delegate receives the fixed target with the same
        // map.
        this.delegate.populate(this.target, map);
    }
}
