/*
 * The int constructor passes rX.default_() to the superclass when i is 1 and xV.default_() for any
 * other value. The no-argument constructor passes sL.extends_() instead.
 */
package app.ads2;

public final class AdsMessageLite
        extends com.google.android.gms.internal.ads.bE
        implements BuilderBase {
    public AdsMessageLite(int i) {
        super(i != 1 ? com.google.android.gms.internal.ads.xV.default_() : com.google.android.gms.internal.ads.rX.default_());
    }

    public AdsMessageLite() {
        super(com.google.android.gms.internal.ads.sL.extends_());
    }
}
