/*
 * Holds a PA instance obtained from PA.package_(). Each setter first calls break_() on the base,
 * then passes native_, cast to PA, to a static PA method together with its argument. setCallback
 * uses implements_ with the AI value, and setSignal uses volatile_ with the xJ that goto_()
 * yields.
 */
package app.ads2;

public final class AppOpenStubWrapper extends com.google.android.gms.internal.ads.bE implements BuilderBase
{
    public AppOpenStubWrapper() {
        super(com.google.android.gms.internal.ads.PA.package_());
    }

    public final void setCallback(final com.google.android.gms.internal.ads.AI ai) {
        super.break_();
        com.google.android.gms.internal.ads.PA.implements_((com.google.android.gms.internal.ads.PA)super.native_, ai);
    }

    public final void setSignal(final EmptyMessageBuilder2 emptyMessageBuilder2) {
        super.break_();
        com.google.android.gms.internal.ads.PA.volatile_((com.google.android.gms.internal.ads.PA)super.native_,
                (com.google.android.gms.internal.ads.xJ)emptyMessageBuilder2.goto_());
    }

    public AppOpenStubWrapper(final int i) {
        super(com.google.android.gms.internal.ads.PA.package_());
    }
}
