package app.ads2;

/**
 * A provider that hands every get() to the provider it wraps.
 */
public final class Delegate implements Supplier {
    public final Provider2 delegate;

    public Delegate(Provider2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
