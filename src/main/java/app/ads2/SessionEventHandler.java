/*
 * Ignores both arguments and calls zzt.zzj().zzg() on every populate.
 */
package app.ads2;

import com.google.android.gms.ads.internal.zzt;

import java.util.Map;

public final class SessionEventHandler implements MapPopulator {
    @Override
    public final void populate(Object obj, Map map) {
        zzt.zzj().zzg();
    }
}
