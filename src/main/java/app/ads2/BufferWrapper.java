/*
 * Builder-style wrapper whose superclass is seeded with one of two default instances, chosen by
 * which constructor is used.
 */
package app.ads2;

public final class BufferWrapper extends com.google.android.gms.internal.ads.bE implements BuilderBase {

    public BufferWrapper() {
        super(com.google.android.gms.internal.ads.Ax.default_());
    }

    public BufferWrapper(int i) {
        super(com.google.android.gms.internal.ads.kY.default_());
    }
}
