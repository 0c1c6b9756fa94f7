/*
 * Returns true when the wrapped ValueSupplier2 currently holds a non-null value; only otherwise
 * does it ask zzba.zzc().do__2 for AdConstants.FALLBACK_FLAG and return true if that Boolean is
 * set.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zzba;

public final class ConsentChecker implements Supplier {

    public final Provider2 source;

    public ConsentChecker(ValueSupplier2 source) {
        this.source = source;
    }

    @Override
    public final Boolean get() {
        boolean result = false;
        if (((ValueSupplier2) ConsentChecker.this.source).getValue().get() != null) {
            result = true;
        } else {
            BooleanFlag flag = AdConstants.FALLBACK_FLAG;
            if ((Boolean) zzba.zzc().do__2(flag)) {
                result = true;
            }
        }

        return result;
    }
}
