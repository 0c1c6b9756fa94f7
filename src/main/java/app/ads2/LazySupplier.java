/*
 * Supplies a value from source in one of two ways chosen by kind: kind 0 returns the
 * InstanceProvider's value directly, and any other kind pairs the source's EventTarget with the
 * inline thread pool in an ExecutorPair.
 */
package app.ads2;

import java.util.concurrent.Executor;

public final class LazySupplier implements Supplier {
    public final int kind;
    public final Provider2 source;

    public LazySupplier(Provider2 src, int variant) {
        kind = variant;
        source = src;
    }

    @Override
    public final Object get() {
        Provider2 srcProvider = source;
        int selector = kind;

        switch (selector) {
            case 0: {
                InstanceProvider delegate = (InstanceProvider) source;
                Object result = delegate.get();
                return result;
            }
            default:
                break;
        }

        EventTarget intermediate = (EventTarget) srcProvider.get();
        Executor bound = ThreadPools.inlinePool;
        ExecutorPair pair = new ExecutorPair(intermediate, bound);
        return pair;
    }
}
