/*
 * Builder that both constructors seed with the instance from Xr.finally_(). The int argument of
 * the second constructor is ignored.
 */
package app.ads2;

public final class XrBuilder extends com.google.android.gms.internal.ads.bE implements BuilderBase {
    public XrBuilder() {
      super(com.google.android.gms.internal.ads.Xr.finally_());
    }

    public XrBuilder(int i) {
      super(com.google.android.gms.internal.ads.Xr.finally_());
    }
}
