/*
 * Supplies the holder's value field, read afresh on each get().
 */
package app.ads2;

public final class ValueSupplier7 implements Supplier {
    public final ValueHolder2 value;
    
    public ValueSupplier7(final ValueHolder2 value) {
        this.value = value;
    }
    
    @Override
    public final Object get() {
        return this.value.value;
    }
}
