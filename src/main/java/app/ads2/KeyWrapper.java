/*
 * Value wrapper whose equals and hashCode come entirely from its SparseBoolSet delegate, so
 * wrappers with equal delegates count as the same map key. The static block builds an
 * IntSetBuilder once when the class loads and discards the result.
 */
package app.ads2;

public final class KeyWrapper {

    public final SparseBoolSet delegate;

    static {
        new IntSetBuilder().build();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyWrapper)) {
            return false;
        }
        return delegate.equals(((KeyWrapper) obj).delegate);
    }

    public KeyWrapper(SparseBoolSet delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int hashCode() {
        return delegate.hashCode();
    }
}
