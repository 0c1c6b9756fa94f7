package app.ads2;

public final class DeferredProvider implements Supplier {
    // Assigned once after construction; reading before that is an error.
    public Provider2 delegate;

    @Override
    public final Object get() {
        Provider2 provider2 = this.delegate;
        if (provider2 != null) {
            return provider2.get();
        }
        throw new IllegalStateException();
    }
}
