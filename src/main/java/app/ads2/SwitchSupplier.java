/*
 * On each get call, returns a value chosen by the type fixed at construction: a new EventKind, one
 * of two fixed strings, a new RenderRequest for signals, or a new AdPlaceholder for any other
 * type.
 */
package app.ads2;

public final class SwitchSupplier implements Supplier {
    @Override
    public final Object get() {
        switch (type) {
            case 0: return new EventKind();
            case 1: return "app_open_ad";
            case 2: return "native";
            case 3: return new RenderRequest("ttc", TransactionType.SIGNALS);
            default: return new AdPlaceholder();
        }
    }

    public SwitchSupplier(int type) {
        this.type = type;
    }

    public final int type;
}
