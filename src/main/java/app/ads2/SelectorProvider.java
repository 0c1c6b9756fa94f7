/*
 * Supplier whose result is picked by the kind fixed at construction: 0 gives a new
 * TaskRegistry.LockHolder, 1 AdFormatKind.APP_OPEN, 2 the string "banner", and any other value a
 * new DefaultSettings.
 */
package app.ads2;

public final class SelectorProvider implements Supplier {
    public final int kind;

    public SelectorProvider(int i) {
        this.kind = i;
    }

    @Override // app.ads2.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new TaskRegistry.LockHolder();
            case 1:
                return AdFormatKind.APP_OPEN;
            case 2:
                return "banner";
            default:
                return new DefaultSettings();
        }
    }
}
