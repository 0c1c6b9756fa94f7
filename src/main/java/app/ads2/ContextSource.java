package app.ads2;

/**
 * The context binding as a sub-graph sees it: a provider that hands out the application context
 * by reading the context holder it wraps. Some providers take the holder itself from it (the
 * holder field) rather than the context.
 */
public final class ContextSource implements Supplier {
    public final Provider2 holder;

    public ContextSource(Provider2 holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return this.holder.get();
    }
}
