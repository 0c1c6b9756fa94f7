/*
 * Keeps one CacheEntry per ad unit id in a map guarded by the instance lock. putEntry builds an
 * entry only for an id not yet present: it reads two Version values from the wrapper's delegate,
 * turning any failure into a null version, and then decides an enabled flag. getEntry returns the
 * stored entry, or null for an id never put.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.HashMap;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class AdCache {
    @GuardedBy("this")
    public final HashMap entries = new HashMap();

    @Nullable
    public final synchronized CacheEntry getEntry(String adUnitId) {
        return (CacheEntry) this.entries.get(adUnitId);
    }

    public final synchronized void putEntry(String adUnitId, @Nullable CheckedAdWrapper adWrapper) {
        // Only the first put for an id builds an entry; later calls, even with a different
        // wrapper, leave the stored entry unchanged.
        if (!this.entries.containsKey(adUnitId)) {
            Version requestVersion;
            Version responseVersion;

            if (adWrapper != null) {
                // Any Throwable from the delegate is wrapped and caught at once, so a failing
                // lookup gives a null version and putEntry carries on.
                try {
                    requestVersion = adWrapper.delegate.getSdkVersion();
                } catch (Throwable error) {
                    try {
                        throw new WrappedException5(error);
                    } catch (WrappedException5 ignored) {
                        requestVersion = null;
                    }
                }
            } else {
                requestVersion = null;
            }

            if (adWrapper != null) {
                try {
                    responseVersion = adWrapper.delegate.getSdkVersionInfo();
                } catch (Throwable error) {
                    try {
                        throw new WrappedException5(error);
                    } catch (WrappedException5 ignored) {
                        responseVersion = null;
                    }
                }
            } else {
                responseVersion = null;
            }

            boolean enabled = true;
            // With the flag off, entries are always enabled. With it on, a null wrapper or an
            // WrappedException5 from isEnabled disables the entry.
            if ((Boolean) zzba.zzc().getValue(Flags.CHECK_ADAPTER)) {
                if (adWrapper != null) {
                    try {
                        // Only the absence of an exception counts here, not the returned value.
                        adWrapper.isEnabled();
                        enabled = true;
                    } catch (WrappedException5 ignored) {
                        enabled = false;
                    }
                } else {
                    enabled = false;
                }
            }

            // Either version may be null here; with a null wrapper both are null.
            CacheEntry entry = new CacheEntry(adUnitId, requestVersion, responseVersion, enabled);
            this.entries.put(adUnitId, entry);
        }
    }
}
