/*
 * Supplier whose kind picks the product: kind 0 gives a new NativeFactory each call, kind 1 the
 * shared AdFormatType.BANNER constant, and any other kind a new EventHolder.
 */
package app.ads2;

public final class ObjectSupplier implements Supplier {

    public final int kind;

    public ObjectSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return new NativeFactory();
            case 1:
                return AdFormatType.BANNER;
            default:
                return new EventHolder();
        }
    }
}
