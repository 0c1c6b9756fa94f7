/*
 * Builds a new object on each get(). Type 0 wraps the SessionKey read from source in a
 * KeyedSupplier. Any other type returns a SupplierCreator over ThreadPools.defaultPool.
 */
package app.ads2;

public final class SupplierFactory2 implements ValueFactory {
    public final int type;
    public final ValueSource source;

    @Override
    public final Object get() {
        switch (this.type) {
            case 0: {
                // source is read only for type 0, and the value it returns must be a SessionKey or
                // the cast throws.
                SessionKey key = (SessionKey) source.getValue();
                return new KeyedSupplier(key);
            }
            default: {
                Dependencies defaultPool = ThreadPools.defaultPool;
                Checks.notNull(defaultPool);
                return new SupplierCreator(defaultPool);
            }
        }
    }

    public SupplierFactory2(final ValueSource source, final int i) {
        this.type = i;
        this.source = source;
    }
}
