package app.ads2;

import java.util.Collections;
import java.util.Set;

/**
 * What a full-screen ad's graph is built around besides its request signals: the object that
 * shows the ad (an OverlayLauncher, an app-open ad config, a request info or signal source) and
 * the ad's web view as an Event, which may be null.
 *
 * <p>The graphs read the show handler as value or signals and the web view as event.
 */
public class AdSignalsWrapper {
    public final Object value;
    public final Object signals;
    public final Event event;

    public AdSignalsWrapper(Object showHandler, Event event) {
        this.value = showHandler;
        this.signals = showHandler;
        this.event = event;
    }

    /** The given listener as the one member of a set, run on the default pool. */
    public final Set collect(Object listener) {
        return Collections.singleton(new ExecutorPair(listener, ThreadPools.defaultPool));
    }
}
