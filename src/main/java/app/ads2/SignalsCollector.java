/*
 * Gathers string signals for an AdResponse2 in a ConcurrentHashMap and hands flushing to the
 * owner's executor as a DeferredRunnable.
 */
package app.ads2;

import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.concurrent.ConcurrentHashMap;

public final class SignalsCollector {
    public final AdResponse2 parent;
    public final ConcurrentHashMap params;

    public SignalsCollector(AdResponse2 owner) {
        this.parent = owner;
        this.params = new ConcurrentHashMap();
    }

    public final void collectSignals(AdObject adObject) {
        // ConcurrentHashMap rejects null values, so a null throwsValue makes this put throw
        // NullPointerException.
        this.params.put("aai", adObject.throwsValue);
        if (((Boolean) zzba.zzc().get(AdConstants.ridFlag)).booleanValue()) {
            String str = adObject.requestId;
            // TextUtils.isEmpty treats null and "" alike, so rid is stored only when the flag is
            // on and the id has characters.
            if (!TextUtils.isEmpty(str)) {
                this.params.put("rid", str);
            }
        }
    }

    public final void put(String str, String str2) {
        this.params.put(str, str2);
    }

    public final void scheduleFlush() {
        this.parent.executor.execute(new DeferredRunnable(this));
    }
}
