/*
 * Async step that registers its key and MapPopulator as a listener on the incoming
 * EventListenerRegistry. It then passes that same registry to the next step, wrapped by
 * Tasks2.wrapNullable.
 */
package app.ads2;

public final class KeyValueApplier implements ThrowingFunction {
    public final String key;
    public final MapPopulator value;

    public KeyValueApplier(String str, MapPopulator mapPopulator) {
        this.key = str;
        this.value = mapPopulator;
    }

    @Override // app.ads2.ThrowingFunction
    public final ListenableFuture apply(Object obj) {
        EventListenerRegistry eventListenerRegistry = (EventListenerRegistry) obj;
        eventListenerRegistry.addListener(this.key, this.value);
        return Tasks2.wrapNullable(eventListenerRegistry);
    }
}
