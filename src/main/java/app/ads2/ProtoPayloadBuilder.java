package app.ads2;

/**
 * Either constructor gives the superclass a default instance from a different static factory, and
 * the int overload is how callers pick the second one.
 */
public final class ProtoPayloadBuilder extends com.google.android.gms.internal.ads.bE implements BuilderBase {
    public ProtoPayloadBuilder() {
        super(com.google.android.gms.internal.ads.kE.default_());
    }

    public ProtoPayloadBuilder(int x) {
        super(com.google.android.gms.internal.ads.aY.default_());
    }
}
