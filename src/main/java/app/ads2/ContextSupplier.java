/*
 * Supplies ThreadPools.sequentialPool on each get call, after passing it to Checks.requireNonNull.
 */
package app.ads2;

public final class ContextSupplier implements Supplier {
    @Override
    public Object get() {
        Dependencies pool = ThreadPools.sequentialPool;
        Checks.requireNonNull(pool);
        return pool;
    }
}
