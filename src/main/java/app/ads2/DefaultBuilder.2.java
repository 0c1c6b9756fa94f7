package app.ads2;

/**
 * Both constructors pass the same value to the superclass; the int is ignored.
 */
public final class DefaultBuilder extends com.google.android.gms.internal.ads.bE implements BuilderBase {

    public DefaultBuilder() {
        super(com.google.android.gms.internal.ads.yj.extends_());
    }

    public DefaultBuilder(int i) {
        super(com.google.android.gms.internal.ads.yj.extends_());
    }

}
