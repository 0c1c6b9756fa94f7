/*
 * Supplier returning the holder's value field as it stands at each get call, not a snapshot.
 */
package app.ads2;

public final class FieldSupplier2 implements Supplier {
    public final ValueHolder owner;

    public FieldSupplier2(ValueHolder holder) {
        this.owner = holder;
    }

    @Override
    public final Object get() {
        return this.owner.value;
    }
}
