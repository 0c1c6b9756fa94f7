/*
 * Supplier whose kind picks one of two values. Kind 0 passes a session descriptor's Context and
 * version string to zzt.zzp().zzc and returns the resulting string. Any other kind returns a
 * SignalSets source's trackingUrls.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.zzt;

public final class PackageNameSupplier implements Supplier {
    public final int kind;
    public final Object source;

    public PackageNameSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                SessionDescriptor descriptor = (SessionDescriptor) source;
                // getClass() throws NullPointerException for a null source before its fields are
                // read.
                descriptor.getClass();
                String service = zzt.zzp().zzc((Context) descriptor.holder, ((SignalSettings) descriptor.value).versionString);
                // A null result from zzc fails here rather than being returned.
                Checks.checkNotNull(service);
                return service;
            }
            default:
                return ((SignalSets) source).trackingUrls;
        }
    }
}
