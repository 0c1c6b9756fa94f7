/*
 * When HashVerifier.matchesExpectedHash accepts the given map, queues a DispatchTask2 on the
 * owner's executor; the first argument of populate is not read.
 */
package app.ads2;

import java.util.Map;

public final class ConditionalExecutor implements MapPopulator {
    public final HashVerifier owner;

    @Override 
    public final void populate(Object obj, Map map) {
        HashVerifier owner = this.owner;
        if (HashVerifier.matchesExpectedHash(owner, map)) {
            owner.executor.execute(new DispatchTask2(this, 2));
        }
    }

    public ConditionalExecutor(HashVerifier hashVerifier) {
        this.owner = hashVerifier;
    }
}
