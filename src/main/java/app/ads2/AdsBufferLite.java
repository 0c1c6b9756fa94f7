/*
 * Both constructors pass the same ZZ.extends_() value to the superclass, and the int argument is
 * ignored.
 */
package app.ads2;

public final class AdsBufferLite
        extends com.google.android.gms.internal.ads.bE {
    public AdsBufferLite(int i) {
        super(com.google.android.gms.internal.ads.ZZ.extends_());
    }

    public AdsBufferLite() {
        super(com.google.android.gms.internal.ads.ZZ.extends_());
    }
}
