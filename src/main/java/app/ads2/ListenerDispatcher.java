/*
 * When HashVerifier.matchesExpectedHash accepts the map, populate schedules a new SwitchRunnable
 * on the verifier's executor. A rejected map does nothing, and the obj argument is ignored.
 */
package app.ads2;

import java.util.Map;

public final class ListenerDispatcher implements MapPopulator {
    public final HashVerifier dispatcher;

    public ListenerDispatcher(HashVerifier hashVerifier) {
        this.dispatcher = hashVerifier;
    }

    @Override
    public final void populate(Object obj, Map map) {
        HashVerifier hashVerifier = this.dispatcher;
        if (HashVerifier.matchesExpectedHash(hashVerifier, map)) {
            hashVerifier.executor.execute(new SwitchRunnable(this, 1));
        }
    }
}
