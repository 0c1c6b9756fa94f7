/*
 * Both constructors seed the parent builder with the same static instance; the int parameter is
 * ignored.
 */
package app.ads2;

public final class KeysetBuilderB extends com.google.android.gms.internal.ads.bE implements BuilderBase {
    public KeysetBuilderB() {
        super(com.google.android.gms.internal.ads.wb.extends_());
    }

    public KeysetBuilderB(int i) {
        super(com.google.android.gms.internal.ads.wb.extends_());
    }
}
