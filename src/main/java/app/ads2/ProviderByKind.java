/*
 * Creates a new object at each get call, chosen by kind: 0 gives DefaultInstance, 1 gives
 * ViewUtil, and any other value gives StringPair.
 */
package app.ads2;

public final class ProviderByKind implements InstanceSupplier {
    public final int kind;

    public ProviderByKind(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new DefaultInstance();
            case 1:
                return new ViewUtil();
            default:
                return new StringPair();
        }
    }
}
