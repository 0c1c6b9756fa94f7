package app.ads2;

/**
 * Builder whose only code here is its two constructors; both pass the same value to the
 * superclass, and the int argument is ignored.
 */
public final class ProtoMessageBuilder2 extends com.google.android.gms.internal.ads.bE implements BuilderBase {
    public ProtoMessageBuilder2() {
        super(com.google.android.gms.internal.ads.yg.finally_());
    }

    public ProtoMessageBuilder2(int i) {
        super(com.google.android.gms.internal.ads.yg.finally_());
    }
}
