/*
 * Builds a request helper whose two constructors both pass the value returned by aV.finally_() to
 * the superclass.
 */
package app.ads2;

import com.google.android.gms.internal.ads.aV;
import com.google.android.gms.internal.ads.bE;

public final class AdsRequestHelper
        extends bE
        implements BuilderBase {
    public AdsRequestHelper() {
        super(aV.finally_());
    }

    public AdsRequestHelper(int i) {
        super(aV.finally_());
    }
}
