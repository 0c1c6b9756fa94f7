/*
 * Supplier that wraps whatever the HandleSet returns in a new GuardedSet on every call.
 */
package app.ads2;

public final class SetWrapperProvider
        implements Supplier {

    public final Provider2 provider;

    @Override
    public final Object get() {
        return new GuardedSet(((HandleSet) this.provider).get());
    }

    public SetWrapperProvider(HandleSet handleSet) {
        this.provider = handleSet;
    }
}
