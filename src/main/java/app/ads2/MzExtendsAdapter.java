/*
 * Both constructors pass the same MZ.extends_() result to the superclass; the int argument is
 * ignored.
 */
package app.ads2;

public final class MzExtendsAdapter extends com.google.android.gms.internal.ads.bE implements BuilderBase {
    public MzExtendsAdapter() {
        super(com.google.android.gms.internal.ads.MZ.extends_());
    }

    public MzExtendsAdapter(int i) {
        super(com.google.android.gms.internal.ads.MZ.extends_());
    }
}
