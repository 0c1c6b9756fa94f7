/*
 * Builder whose two constructors both pass the same base default to the superclass. The int
 * argument is ignored.
 */
package app.ads2;

public final class StubHolder extends com.google.android.gms.internal.ads.bE implements BuilderBase {
    public StubHolder() {
        super(com.google.android.gms.internal.ads.OK.extends_());
    }

    public StubHolder(int unused) {
        super(com.google.android.gms.internal.ads.OK.extends_());
    }
}
