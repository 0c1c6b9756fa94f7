/*
 * Supplies the entry's config privateValue, read from the holder at each get call.
 */
package app.ads2;

public final class PrivateValueSupplier implements InstanceSupplier {
    public final RequestEntry holder;

    public PrivateValueSupplier(RequestEntry requestEntry) {
        this.holder = requestEntry;
    }

    @Override
    public final Object get() {
        return this.holder.config.privateValue;
    }
}
