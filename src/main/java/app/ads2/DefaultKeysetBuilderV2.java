/*
 * Both constructors pass the result of jd.finally_() to the superclass constructor and do nothing
 * else, so the two forms behave alike.
 */
package app.ads2;

public final class DefaultKeysetBuilderV2 extends com.google.android.gms.internal.ads.bE implements BuilderBase {

    public DefaultKeysetBuilderV2() {
        super(com.google.android.gms.internal.ads.jd.finally_());
    }

    public DefaultKeysetBuilderV2(int i) {
        super(com.google.android.gms.internal.ads.jd.finally_());
    }
}
