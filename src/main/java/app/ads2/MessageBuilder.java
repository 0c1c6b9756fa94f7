/*
 * Builder with two constructors that hand the bE base either id.default_() or, when given any int,
 * qL.default_().
 */
package app.ads2;

public final class MessageBuilder extends com.google.android.gms.internal.ads.bE implements BuilderBase {
    public MessageBuilder() {
        super(com.google.android.gms.internal.ads.id.default_());
    }

    public MessageBuilder(int i) {
        super(com.google.android.gms.internal.ads.qL.default_());
    }
}
