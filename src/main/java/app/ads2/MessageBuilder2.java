/*
 * Subclass of bE whose three constructors differ only in which default_() result they pass to the
 * superclass; the parameter type alone picks fZ, aq or Nh.
 */
package app.ads2;

public final class MessageBuilder2 extends com.google.android.gms.internal.ads.bE implements MessageAccessor {
    public MessageBuilder2() {
        super(com.google.android.gms.internal.ads.fZ.default_());
    }

    public MessageBuilder2(int i) {
        super(com.google.android.gms.internal.ads.aq.default_());
    }

    public MessageBuilder2(Object obj) {
        super(com.google.android.gms.internal.ads.Nh.default_());
    }
}
