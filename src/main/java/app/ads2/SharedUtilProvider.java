package app.ads2;

import com.google.android.gms.ads.internal.util.zzj;
import com.google.android.gms.ads.internal.zzt;

/**
 * Provides the SDK's shared stored settings (zzj), the one instance the SDK's shared state holds.
 * Each get() reads it again, so it follows whatever the shared state holds at that time.
 */
public final class SharedUtilProvider implements Supplier {
    @Override
    public final zzj get() {
        zzj settings = zzt.zzo().getConfig();
        Checks.checkNotNull(settings);
        return settings;
    }
}
