/*
 * Sends tracking URL pings, either fetching each URL now through the UrlLoader or, when the config
 * stores pings, recording a UrlPing event instead. sendAll sends every URL in the list with URL
 * type 2.
 */
package app.ads2;

import com.google.android.gms.ads.internal.zzt;

import java.util.ArrayList;

public final class SignalDispatcher {
    public final AdObject config;
    public final AdConfigHolder eventBus;
    public final RequestBatcher scheduler;
    public final AdUnitData metadata;
    public final UrlLoader store;

    public SignalDispatcher(AdConfigHolder eventBus, UrlLoader store, AdObject config, AdUnitData metadata, RequestBatcher scheduler) {
        this.config = config;
        this.metadata = metadata;
        this.eventBus = eventBus;
        this.store = store;
        this.scheduler = scheduler;
    }

    public final void sendAll(ArrayList urls) {
        for (String url : (ArrayList<String>) urls) {
            sendOne(2, url);
        }
    }

    public final void sendOne(int urlType, final String url) {
        // When pings are not stored, the URL is loaded at once with the RequestBatcher passed to
        // the loader, and the type is not used.
        if (!this.config.storePings) {
            this.store.loadUrl(url, this.scheduler);
            return;
        }
        final long timestamp = zzt.zzB().currentTimeMillis();
        final String adUnitId = this.metadata.adUnitId;
        // A stored ping keeps the ad unit id, URL, type and the wall-clock time in milliseconds at
        // the moment of sending.
        this.eventBus.record(new UrlPing(adUnitId, url, urlType, timestamp));
    }
}
