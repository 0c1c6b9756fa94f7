/*
 * On each get, resolves an EventHandler, passes it with the default thread pool to
 * EventKind.collectEvents, and returns the resulting set after both are checked present.
 */
package app.ads2;

import java.util.Set;

public final class SignalSetProvider implements BindingFactory {
    public final Provider2 source;

    @Override
    public final Object get() {
        EventHandler handler = (EventHandler) this.source.get();
        Dependencies executor = ThreadPools.defaultPool;
        Checks.checkPresent(executor);
        Set set = EventKind.collectEvents(handler, executor);
        Checks.checkPresent(set);
        return set;
    }

    public SignalSetProvider(Provider2 source) {
        this.source = source;
    }
}
