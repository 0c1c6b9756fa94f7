package app.ads2;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The event module of the ad graph. An instance is handed to each graph that binds event
 * listeners. The static methods bind one listener to the executor its events are delivered on,
 * as the one-entry set of ExecutorPair that a listener registry (ExecutorRegistry) is built from.
 */
public final class EventKind {
    public EventKind() {
    }

    /** The listener bound to executor, as a one-entry set. */
    public static Set listenerSet(Object listener, Executor executor) {
        return Collections.singleton(new ExecutorPair(listener, executor));
    }

    /** The event handler bound to executor, as a one-entry set. */
    public static Set collectEvents(Object handler, Executor executor) {
        return Collections.singleton(new ExecutorPair(handler, executor));
    }

    /** The feature flags bound to executor, as a one-entry set. */
    public static Set filter(Object featureFlags, Executor executor) {
        return Collections.singleton(new ExecutorPair(featureFlags, executor));
    }
}
