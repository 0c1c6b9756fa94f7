/*
 * Both constructors seed the parent builder with the same static instance; the int parameter is
 * ignored.
 */
package app.ads2;

public final class KeysetBuilderA extends com.google.android.gms.internal.ads.bE implements BuilderBase {
    public KeysetBuilderA() {
        super(com.google.android.gms.internal.ads.YA.finally_());
    }

    public KeysetBuilderA(int i) {
        super(com.google.android.gms.internal.ads.YA.finally_());
    }
}
