/*
 * Builder subclass whose two constructors both pass the value from Uy.extends_() to bE; the int
 * argument is ignored.
 */
package app.ads2;

public final class ProtoBuilder2 extends com.google.android.gms.internal.ads.bE implements BuilderBase {
    public ProtoBuilder2() {
        super(com.google.android.gms.internal.ads.Uy.extends_());
    }

    public ProtoBuilder2(int i) {
        super(com.google.android.gms.internal.ads.Uy.extends_());
    }
}
