/*
 * Supplies one of four objects, chosen by switchId, from the source it was built with. Id 0 gives
 * a ServiceHolder wrapping a new zzi built from an AppContextModule's context and version info. Id
 * 1 gives an InstanceModule's instance and id 2 an AdModule's dependency. Any other id gives the
 * shared SystemClockSource.INSTANCE.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.zzi;

public final class AdsServiceSupplier implements Supplier {
    public final int switchId;
    public final Object source;

    @Override
    public final Object get() {
        switch (this.switchId) {
            case 0: {
                final AppContextModule module = (AppContextModule) this.source;
                return new ServiceHolder(new zzi((Context) module.context, (AdVersionInfo) module.versionInfo));
            }
            case 1: {
                return ((InstanceModule) this.source).instance;
            }
            case 2: {
                return ((AdModule) this.source).dependency;
            }
            default: {
                return app.util.SystemClockSource.INSTANCE;
            }
        }
    }

    public AdsServiceSupplier(final Object source, final int switchId) {
        this.switchId = switchId;
        this.source = source;
    }
}
