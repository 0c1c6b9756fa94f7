/*
 * Creates a new object on each get(): a DefaultCore when type is 0, and a DefaultProvider for any
 * other type.
 */
package app.ads2;

public final class ComponentSupplier implements ValueFactory {
    public final int type;

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return new DefaultCore();
            default:
                return new DefaultProvider();
        }
    }

    public ComponentSupplier(final int i) {
        this.type = i;
    }
}
