/*
 * Supplies a new object on each get(): kind 0 yields a DefaultComponent, and every other kind, for
 * example 1 or -1, yields IntTriple(17, 18, 1006).
 */
package app.ads2;

public final class DefaultValueFactory implements Supplier {
    public final int kind;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new DefaultComponent();
            default:
                return new IntTriple(17, 18, 1006);
        }
    }

    public DefaultValueFactory(int kind) {
        this.kind = kind;
    }
}
