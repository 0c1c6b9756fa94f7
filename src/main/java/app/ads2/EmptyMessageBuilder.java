/*
 * Builder seeded with the value of qU.extends_(); the int constructor ignores its argument and
 * delegates to the no-argument one.
 */
package app.ads2;

public final class EmptyMessageBuilder extends com.google.android.gms.internal.ads.bE implements BuilderBase {
    public EmptyMessageBuilder() {
        super(com.google.android.gms.internal.ads.qU.extends_());
    }

    public EmptyMessageBuilder(int i) {
        this();
    }
}
