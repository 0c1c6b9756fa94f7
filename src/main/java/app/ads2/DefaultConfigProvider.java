/*
 * Builder base whose constructors both pass the value returned by Zl.finally_() to the superclass;
 * the int argument is ignored.
 */
package app.ads2;

public final class DefaultConfigProvider extends com.google.android.gms.internal.ads.bE implements BuilderBase {
    public DefaultConfigProvider() {
        super(com.google.android.gms.internal.ads.Zl.finally_());
    }

    public DefaultConfigProvider(int i) {
        this();
    }
}
