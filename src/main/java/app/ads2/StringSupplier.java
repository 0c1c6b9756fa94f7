/*
 * Supplier whose kind chooses the value. Kind 0 yields zzay.zzd() after Checks.checkNotEmpty; any
 * other kind yields pauseUrls from the SignalSets source.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zzay;

public final class StringSupplier implements Supplier {

    public final Object source;
    public final int kind;

    public StringSupplier(Object start, int flag) {
        this.kind = flag;
        this.source = start;
    }

    @Override
    public final Object get() {
        switch(kind) {
            default:
                return ((SignalSets)source).pauseUrls;
            case 0:
                final String result = zzay.zzd();
                Checks.checkNotEmpty(result);
                return result;
        }
    }
}
