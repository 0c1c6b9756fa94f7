/*
 * Casts the object to FilterSet, ignores the map, then calls zzt.zzj().zzc().
 */
package app.ads2;

import com.google.android.gms.ads.internal.zzt;

import java.util.Map;

public final class DebugHandler implements MapPopulator {
    @Override
    public final void populate(Object obj, Map map) {
        FilterSet filterSet = (FilterSet) obj;
        zzt.zzj().zzc();
    }
}
