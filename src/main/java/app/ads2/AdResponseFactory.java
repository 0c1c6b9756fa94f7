/*
 * Builds a cache request on each get call. It first runs the table's initialize step, then reads
 * signal settings, a JSON object and a format string from its other three sources. Each request is
 * tagged with a fresh random UUID.
 */
package app.ads2;

import com.google.android.gms.ads.internal.zzt;

import java.util.UUID;

import org.json.JSONObject;

public final class AdResponseFactory implements Supplier {
    public final Provider2 initializer;
    public final Provider2 jsonProvider;
    public final Provider2 nativeFlagProvider;
    public final Provider2 signalSource;

    public AdResponseFactory(GotoTable gotoTable, ConfigHolder2 configHolder2, Provider2 provider2, Supplier supplier) {
        this.initializer = gotoTable;
        this.signalSource = configHolder2;
        this.jsonProvider = provider2;
        this.nativeFlagProvider = supplier;
    }

    @Override
    public final Object get() {
        ((GotoTable) this.initializer).initialize();
        SignalSettings adSignalStore = ((ConfigHolder2) this.signalSource).getSettings();
        JSONObject json = (JSONObject) this.jsonProvider.get();
        String format = (String) this.nativeFlagProvider.get();
        // The flag is true only for the exact, case-sensitive string "native"; a null format gives
        // false rather than throwing.
        boolean z = "native".equals(format);
        zzt.zzp();
        return new CacheRequest(UUID.randomUUID().toString(), adSignalStore, format, json, z);
    }
}
