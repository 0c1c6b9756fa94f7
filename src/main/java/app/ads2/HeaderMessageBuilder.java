/*
 * Builder whose only code here is its two constructors; both pass the same value to the
 * superclass, and the int argument is ignored.
 */
package app.ads2;

public final class HeaderMessageBuilder extends com.google.android.gms.internal.ads.bE implements BuilderBase{
    public HeaderMessageBuilder() {
        super(com.google.android.gms.internal.ads.hB.finally_());
    }

    public HeaderMessageBuilder(int i) {
        super(com.google.android.gms.internal.ads.hB.finally_());
    }
}
