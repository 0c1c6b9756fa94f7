package app.ads2;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.zzt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Collects adapter-initialization status events as maps ("action" plus details) in statusMaps.
 * Events are kept only while the adapter status flag is on and the skip flag is off. Callers
 * that add to statusMaps directly lock this tracker, as its own methods do.
 */
public final class StatusTracker implements SignalSlots {
    public final List<HashMap> statusMaps = new ArrayList<>();

    private static boolean isTracking() {
        return (Boolean) zzba.zzc().getValue(AdConstants.ADAPTER_STATUS_FLAG)
                && !(Boolean) zzba.zzc().getValue(AdConstants.ADAPTER_STATUS_SKIP_FLAG);
    }

    /**
     * A new event map stamped with the current time ("tms").
     */
    public final HashMap createStatusMap() {
        HashMap map = new HashMap();
        map.put("tms", Long.toString(zzt.zzB().currentTimeMillis(), 10));
        return map;
    }

    private synchronized void add(String action, String adapterName, String reason) {
        if (!isTracking()) {
            return;
        }
        HashMap map = createStatusMap();
        map.put("action", action);
        if (adapterName != null) {
            map.put("ancn", adapterName);
        }
        if (reason != null) {
            map.put("rqe", reason);
        }
        statusMaps.add(map);
    }

    @Override
    public final void markInitializing(String adapterName) {
        add("adapter_init_started", adapterName, null);
    }

    @Override
    public final void succeed(String adapterName) {
        add("adapter_init_finished", adapterName, null);
    }

    @Override
    public final void fail(String adapterName, String reason) {
        add("adapter_init_finished", adapterName, reason);
    }

    /**
     * The whole initializer response failed (for example "MalformedJson"): action "aaia" with the
     * reason under "aair".
     */
    public final synchronized void report(String reason) {
        if (!isTracking()) {
            return;
        }
        HashMap map = createStatusMap();
        map.put("action", "aaia");
        map.put("aair", reason);
        statusMaps.add(map);
    }
}
