package app.measurement;

/**
 * Supplier decorators: each one memoizes its delegate, so the value is made once, on first use.
 */
public final class SupplierRegistry {
    public static final LockHolder id = new LockHolder();

    private SupplierRegistry() {
    }

    public static final class LockHolder {
        /** A memoizing supplier is returned as it is. */
        public static Provider2 memoize(Provider2 delegate) {
            if (delegate instanceof MemoizingSupplier) {
                return delegate;
            }
            return new MemoizingSupplier(delegate);
        }

        public static Provider2 wrap(Provider2 delegate) {
            return memoize(delegate);
        }

        public static Provider2 lock(Provider2 delegate) {
            return memoize(delegate);
        }
    }
}
