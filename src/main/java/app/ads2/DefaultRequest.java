/*
 * Builds a bE whose superclass receives HZ.extends_(). Both constructors act the same, and the int
 * argument is ignored.
 */
package app.ads2;

public final class DefaultRequest extends com.google.android.gms.internal.ads.bE implements BuilderBase {

    public DefaultRequest() {
        super(com.google.android.gms.internal.ads.HZ.extends_());
    }

    public DefaultRequest(int i) {
        super(com.google.android.gms.internal.ads.HZ.extends_());
    }
}
