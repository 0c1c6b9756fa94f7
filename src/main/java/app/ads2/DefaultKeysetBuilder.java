/*
 * Both constructors pass the result of Th.finally_() to the superclass constructor and do nothing
 * else, so the two forms behave alike.
 */
package app.ads2;

public final class DefaultKeysetBuilder extends com.google.android.gms.internal.ads.bE implements BuilderBase {

    public DefaultKeysetBuilder() {
        super(com.google.android.gms.internal.ads.Th.finally_());
    }

    public DefaultKeysetBuilder(int i) {
        super(com.google.android.gms.internal.ads.Th.finally_());
    }
}
