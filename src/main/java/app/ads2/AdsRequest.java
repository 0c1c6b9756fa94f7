/*
 * Both constructors pass the same static call's result to the superclass, and the second ignores
 * its int argument.
 */
package app.ads2;

final public class AdsRequest extends com.google.android.gms.internal.ads.bE implements BuilderBase {
    public AdsRequest() {
        super(com.google.android.gms.internal.ads.gC.extends_());
    }

    public AdsRequest(int value) {
        super(com.google.android.gms.internal.ads.gC.extends_());
    }
}
