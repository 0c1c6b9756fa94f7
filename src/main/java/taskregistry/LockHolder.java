package taskregistry;

import app.measurement.MemoizingSupplier;
import app.measurement.Provider2;

/**
 * Wraps a supplier so that it is asked once and its answer kept (thread-safe).
 */
public final class LockHolder {
    private LockHolder() {
    }

    public static Provider2 wrap(Provider2 supplier) {
        if (supplier instanceof MemoizingSupplier) {
            return supplier;
        }
        return new MemoizingSupplier(supplier);
    }
}
