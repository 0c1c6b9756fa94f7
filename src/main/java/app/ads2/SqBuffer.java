/*
 * A BuilderBase whose two constructors both end in the same superclass call, so the int overload
 * behaves like the no-argument one.
 */
package app.ads2;

public final class SqBuffer extends com.google.android.gms.internal.ads.bE implements BuilderBase {
    public SqBuffer() {
        super(com.google.android.gms.internal.ads.Sq.extends_());
    }

    public SqBuffer(int i) {
        this();
    }
}
