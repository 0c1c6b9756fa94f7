package app.ads2;

import com.google.android.gms.ads.internal.zzt;

public final class LazyValueSupplier implements Supplier {
    public final int kind;
    public final Object source;

    public LazyValueSupplier(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object get() {
        // Kind 0 ignores source. Any other kind requires source to be a SignalSets and returns
        // its leaveUrls.
        switch (this.kind) {
            case 0:
                return zzt.zzn();
            default:
                return ((SignalSets) this.source).leaveUrls;
        }
    }
}
