/*
 * Options object whose two constructors both pass the result of the static package_ call to its
 * superclass.
 */
package app.ads2;

public final class DefaultOptions extends com.google.android.gms.internal.ads.bE implements BuilderBase {

    public DefaultOptions() {
        super(com.google.android.gms.internal.ads.fA.package_());
    }

    public DefaultOptions(int i) {
        super(com.google.android.gms.internal.ads.fA.package_());
    }
}
