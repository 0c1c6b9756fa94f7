/*
 * Both constructors hand the superclass the value of RA.extends_(); the int passed to the second
 * one is ignored.
 */
package app.ads2;

public final class EmptyRequestBuilder extends com.google.android.gms.internal.ads.bE {
    public EmptyRequestBuilder() {
        super(com.google.android.gms.internal.ads.RA.extends_());
    }

    public EmptyRequestBuilder(int i) {
        super(com.google.android.gms.internal.ads.RA.extends_());
    }
}
