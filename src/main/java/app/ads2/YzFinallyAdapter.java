/*
 * Both constructors pass the same YZ.finally_() result to the superclass; the int argument is
 * ignored.
 */
package app.ads2;

public final class YzFinallyAdapter extends com.google.android.gms.internal.ads.bE implements BuilderBase {
    public YzFinallyAdapter() {
        super(com.google.android.gms.internal.ads.YZ.finally_());
    }

    public YzFinallyAdapter(int i) {
        super(com.google.android.gms.internal.ads.YZ.finally_());
    }
}
