/*
 * Both constructors give the superclass the result of the same static factory call; the int
 * argument is ignored.
 */
package app.ads2;

public final class DefaultHolder extends com.google.android.gms.internal.ads.bE implements BuilderBase
{
    public DefaultHolder() {
        super(com.google.android.gms.internal.ads.aR.finally_());
    }

    public DefaultHolder(int i) {
        super(com.google.android.gms.internal.ads.aR.finally_());
    }
}
