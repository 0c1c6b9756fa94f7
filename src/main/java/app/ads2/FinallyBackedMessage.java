/*
 * Builder built from the value returned by NS.finally_(); the int constructor ignores its argument
 * and calls the no-argument one.
 */
package app.ads2;

public final class FinallyBackedMessage extends com.google.android.gms.internal.ads.bE implements BuilderBase {

    public FinallyBackedMessage() {
       super(com.google.android.gms.internal.ads.NS.finally_());
    }

    public FinallyBackedMessage(int b) {
        this();
    }
}
