/*
 * Builder built from the value returned by Qd.finally_(); the int constructor ignores its argument
 * and calls the no-argument one.
 */
package app.ads2;

public final class FinallyBackedResponse extends com.google.android.gms.internal.ads.bE implements BuilderBase {

    public FinallyBackedResponse() {
       super(com.google.android.gms.internal.ads.Qd.finally_());
    }

    public FinallyBackedResponse(int b) {
        this();
    }
}
