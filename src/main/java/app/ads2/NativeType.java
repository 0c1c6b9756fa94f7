/*
 * Supplier whose kind chooses what each get returns: a fixed string, a new PendingState, a new
 * DefaultOptions, or a triple of fixed numbers. Any kind outside 0 to 3, negatives included, gets
 * DefaultSettings.
 */
package app.ads2;

public final class NativeType implements Supplier {
    public final int kind;

    public NativeType(int kind) {
        this.kind = kind;
    }

    @Override // app.ads2.Supplier
    public final Object get() {
        switch (kind) {
            case 0:
                return "interstitial";
            case 1:
                return new PendingState();
            case 2:
                return new DefaultOptions();
            case 3:
                return new IntTriple(15, 16, 1005);
            default:
                return new DefaultSettings();
        }
    }
}
