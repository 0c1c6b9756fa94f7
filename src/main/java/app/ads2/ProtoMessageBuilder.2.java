package app.ads2;

public final class ProtoMessageBuilder extends com.google.android.gms.internal.ads.bE implements BuilderBase {
    public ProtoMessageBuilder() {
        super(com.google.android.gms.internal.ads.cP.default_());
    }

    /**
     * Starts from a different default than the no-argument constructor; i is not read.
     */
    public ProtoMessageBuilder(int i) {
        super(com.google.android.gms.internal.ads.zU.default_());
    }
}
