/*
 * Supplier that wraps the executor obtained from an SdkConstantsLoader in a new TaggedCallback
 * with tag 3 on every get().
 */
package app.ads2;

public final class ServiceHolder2 implements Supplier {

    public final Provider2 resolverProvider;

    @Override
    public final Object get() {
        Executor2 v = ((SdkConstantsLoader) this.resolverProvider).get();
        return new TaggedCallback(v, 3);
    }

    public ServiceHolder2(SdkConstantsLoader resolver) {
        this.resolverProvider = resolver;
    }
}
