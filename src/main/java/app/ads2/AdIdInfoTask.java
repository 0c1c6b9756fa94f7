package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Reads the advertising id info off the calling thread and completes the given result with it.
 * AdIdFetcher posts it to the background executor when Google Play services is usable.
 */
public final class AdIdInfoTask implements Runnable {
    public final Context context;
    public final SettableResult result;

    public AdIdInfoTask(Context context, SettableResult result) {
        this.context = context;
        this.result = result;
    }

    /**
     * Any failure of the lookup fails the result instead of escaping, so the fetcher's fallback
     * sees it.
     */
    @Override
    public final void run() {
        try {
            this.result.set(AdvertisingIdClient.getAdvertisingIdInfo(this.context));
        } catch (Exception e) {
            this.result.setException(e);
        }
    }
}
