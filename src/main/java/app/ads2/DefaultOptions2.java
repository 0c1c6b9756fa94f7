/*
 * Subclass whose two constructors both pass zN.extends_() to its superclass; the int argument is
 * ignored.
 */
package app.ads2;

public final class DefaultOptions2 extends com.google.android.gms.internal.ads.bE implements BuilderBase {
    public DefaultOptions2() {
        super(com.google.android.gms.internal.ads.zN.extends_());
    }

    public DefaultOptions2(int i) {
        super(com.google.android.gms.internal.ads.zN.extends_());
    }
}
