/*
 * Tracks whether an ad unit is exposed, and reports begin or end exposure events when that state
 * flips. Layout snapshots pass their isRound flag into updateExposure, which compares it with the
 * stored flag under a lock. When the flag changes and the ad unit id is non-empty, it either posts
 * a task or sends a named event through the provider from zzt.zzn(). AppIdProvider.isEnabled
 * decides which of the two is used.
 */
package app.ads2;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.zzt;

public final class AdExposureTracker implements PayloadListener {
    public final String adUnitId;
    public final Context appContext;
    public boolean exposed;
    public final Object lock;

    public AdExposureTracker(Context context, String adUnitId) {
        // Falls back to the passed context when getApplicationContext returns null.
        Context applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appContext = applicationContext;
        this.adUnitId = adUnitId;
        this.exposed = false;
        this.lock = new Object();
    }

    @Override
    public final void onSnapshot(LayoutSnapshot layoutSnapshot) {
        updateExposure(layoutSnapshot.isRound);
    }

    public final void updateExposure(boolean exposed) {
        AppIdProvider v = zzt.zzn();
        Context context = this.appContext;
        if (v.isReady(context)) {
            synchronized (this.lock) {
                // Only a change of state reports anything, so repeated snapshots with the same
                // value send no duplicate begin or end events.
                if (this.exposed != exposed) {
                    this.exposed = exposed;
                    // A null or empty id still records the new state but reports nothing.
                    if (!TextUtils.isEmpty(this.adUnitId)) {
                        if (this.exposed) {
                            String str = this.adUnitId;
                            AppIdProvider v2 = zzt.zzn();
                            if (v2.isReady(context)) {
                                // Either way, the event is dropped if the provider is not ready
                                // for this context.
                                if (AppIdProvider.isEnabled(context)) {
                                    v2.postTask(new ExposureStartCall(str), "beginAdUnitExposure");
                                } else {
                                    v2.sendEvent(context, str, "beginAdUnitExposure");
                                }
                            }
                        } else {
                            String str2 = this.adUnitId;
                            AppIdProvider v3 = zzt.zzn();
                            if (v3.isReady(context)) {
                                if (AppIdProvider.isEnabled(context)) {
                                    v3.postTask(new ActiveViewJsCaller(str2, 0), "endAdUnitExposure");
                                } else {
                                    v3.sendEvent(context, str2, "endAdUnitExposure");
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
