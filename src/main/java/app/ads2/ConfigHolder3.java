/*
 * Builder over bE in which both constructors pass the result of Sz.finally_() to the parent; the
 * int constructor does nothing more.
 */
package app.ads2;

public final class ConfigHolder3 extends com.google.android.gms.internal.ads.bE implements BuilderBase {
    public ConfigHolder3() {
        super(com.google.android.gms.internal.ads.Sz.finally_());
    }

    public ConfigHolder3(int i) {
        super(com.google.android.gms.internal.ads.Sz.finally_());
    }
}
