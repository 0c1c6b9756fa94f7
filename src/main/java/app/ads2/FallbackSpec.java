/*
 * Hands the superclass one default instance when mode is 2 and another for every other mode.
 */
package app.ads2;

public final class FallbackSpec extends com.google.android.gms.internal.ads.bE implements BuilderBase {
    public FallbackSpec(int mode) {
        super(mode == 2 ? com.google.android.gms.internal.ads.jl.default_() : com.google.android.gms.internal.ads.DA.default_());
    }
}
