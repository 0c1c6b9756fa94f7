/*
 * Supplies one of three objects chosen by type: the result of zzt.zzo(), a new zzbo built from the
 * holder's context, or the closeUrls of a SignalSets source. Case 1 creates a new object on every
 * get call.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzbo;
import com.google.android.gms.ads.internal.zzt;

public final class ServiceSupplier2 implements Supplier {
    public final int type;
    public final Object source;

    @Override
    public final Object get() {
        switch (type) {
            case 0 -> {
                return zzt.zzo();
            }
            case 1 -> {
                Context context = ((ContextHolder2) source).getContext();
                return new zzbo(context);
            }
            // Any type other than 0 or 1 lands here, so source must then be a SignalSets.
            default -> {
                return ((SignalSets) source).closeUrls;
            }
        }
    }

    public ServiceSupplier2(Object source, int type) {
        this.type = type;
        this.source = source;
    }
}
