/*
 * Batches monitoring events and sends them through the CuiMonitor. Every method does nothing
 * unless the CUI_MONITORING_V2_ENABLED flag resolves to true. Setters store batch-wide values such
 * as ad format, pattern, page URL, ad info and ad request. enqueue adds builders and re-arms a
 * delayed flush. flush stamps the stored values onto each pending builder, records it and clears
 * the batch. All methods are synchronized on the instance, so the scheduled run and caller threads
 * do not interleave.
 */
package app.ads2;

import android.text.TextUtils;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zze;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class RequestBatcher implements Runnable {
    public final CuiMonitor sink;
    public final ArrayList pending = new ArrayList();
    public ScheduledFuture scheduledFlush;
    /**
     * The value 2 is the default; flush applies the format only when it is not 2.
     */
    public int adFormat;
    public ServerResponse adInfo;
    public String pageUrl;
    public String pattern;
    public zze adRequest;

    public RequestBatcher(CuiMonitor sink) {
        this.adFormat = 2;
        this.sink = sink;
    }

    public final synchronized void setAdFormat(int format) {
        if (((Boolean) ConfigFlags.CUI_MONITORING_V2_ENABLED.resolve()).booleanValue()) {
            this.adFormat = format;
        }
    }

    public final synchronized void setAdFormats(ArrayList formats) {
        if (((Boolean) ConfigFlags.CUI_MONITORING_V2_ENABLED.resolve()).booleanValue()) {
            // Checks formats in a fixed order, banner, interstitial, native, rewarded,
            // app_open_ad, then rewarded_interstitial, and the first match wins. So a list with
            // "native" and "rewarded" gives 8. A list with none leaves the format unchanged.
            // Matching is by whole list element, accepting the lower-case name or the AdFormat
            // enum name; app_open_ad has no enum form here.
            if (!formats.contains("banner") && !formats.contains(AdFormat.BANNER.name())) {
                if (formats.contains("interstitial") || formats.contains(AdFormat.INTERSTITIAL.name())) {
                    this.adFormat = 4;
                } else if (!formats.contains("native") && !formats.contains(AdFormat.NATIVE.name())) {
                    if (!formats.contains("rewarded") && !formats.contains(AdFormat.REWARDED.name())) {
                        if (formats.contains("app_open_ad")) {
                            this.adFormat = 7;
                        } else if (formats.contains("rewarded_interstitial") || formats.contains(AdFormat.REWARDED_INTERSTITIAL.name())) {
                            this.adFormat = 6;
                        }
                    } else {
                        this.adFormat = 5;
                    }
                } else {
                    this.adFormat = 8;
                }
            } else {
                this.adFormat = 3;
            }
        }
    }

    public final synchronized void setAdInfo(ServerResponse info) {
        if (((Boolean) ConfigFlags.CUI_MONITORING_V2_ENABLED.resolve()).booleanValue()) {
            this.adInfo = info;
        }
    }

    public final synchronized void flush() {
        if (!((Boolean) ConfigFlags.CUI_MONITORING_V2_ENABLED.resolve()).booleanValue()) {
            return;
        }
        Future future = this.scheduledFlush;
        if (future != null) {
            // Cancels the pending delayed flush; the callback may be this very run, and
            // cancel(false) does not interrupt it.
            future.cancel(false);
        }
        Iterator it = this.pending.iterator();
        while (it.hasNext()) {
            AdInfoBuilder adInfoBuilder = (AdInfoBuilder) it.next();
            int format = this.adFormat;
            if (format != 2) {
                adInfoBuilder.setAdFormat(format);
            }
            if (!TextUtils.isEmpty(this.pattern)) {
                adInfoBuilder.setPattern(this.pattern);
            }
            // A page URL already on the builder is kept; the batch URL only fills a gap.
            if (!TextUtils.isEmpty(this.pageUrl) && !adInfoBuilder.hasPageUrl()) {
                adInfoBuilder.setPageUrl(this.pageUrl);
            }
            ServerResponse info = this.adInfo;
            // Ad info takes priority, and the ad request is attached only when no ad info has been
            // set.
            if (info != null) {
                adInfoBuilder.setAdInfo(info);
            } else {
                zze request = this.adRequest;
                if (request != null) {
                    adInfoBuilder.setAdRequest(request);
                }
            }
            this.sink.recordEvent(adInfoBuilder.build());
        }
        this.pending.clear();
    }

    public final synchronized void setAdRequest(zze request) {
        if (((Boolean) ConfigFlags.CUI_MONITORING_V2_ENABLED.resolve()).booleanValue()) {
            this.adRequest = request;
        }
    }

    public final synchronized void setPageUrl(String url) {
        if (((Boolean) ConfigFlags.CUI_MONITORING_V2_ENABLED.resolve()).booleanValue()) {
            this.pageUrl = url;
        }
    }

    public final synchronized void setPattern(String value) {
        // Accepts only non-empty values that fully match the regular expression fetched under
        // AdConstants.patternKey; otherwise the earlier pattern stays.
        if (((Boolean) ConfigFlags.CUI_MONITORING_V2_ENABLED.resolve()).booleanValue() && !TextUtils.isEmpty(value) && Pattern.matches((String) zzba.zzc().get(AdConstants.patternKey), value)) {
            this.pattern = value;
        }
    }

    @Override
    public final synchronized void run() {
        flush();
    }

    public final synchronized void enqueue(AdInfoBuilder adInfoBuilder) {
        if (((Boolean) ConfigFlags.CUI_MONITORING_V2_ENABLED.resolve()).booleanValue()) {
            // The builder is prepared when queued, before any batch values are applied at flush
            // time.
            adInfoBuilder.prepare();
            this.pending.add(adInfoBuilder);
            Future future = this.scheduledFlush;
            if (future != null) {
                future.cancel(false);
            }
            // Each enqueue pushes the flush back by the configured delay in milliseconds, so a
            // burst of events goes out in one flush after it goes quiet.
            this.scheduledFlush = ThreadPools.scheduler.schedule(this, ((Integer) zzba.zzc().get(AdConstants.delayFlag)).intValue(), TimeUnit.MILLISECONDS);
        }
    }
}
