/*
 * On an ad error, builds URLs from the event's tracking URLs through the collector and hands them
 * to the UrlLoader; the zze error value is not used in building them.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zze;

import java.util.ArrayList;
import java.util.List;

public final class SignalCallbackHandler implements AdErrorListener2 {
    public final TimedEvent signals;
    public final UrlLoader sink;
    public final SignalCollector3 collector;
    public final AdUnitData paths;

    public SignalCallbackHandler(TimedEvent timedEvent, UrlLoader urlLoader, SignalCollector3 signalCollector3) {
        this.signals = timedEvent;
        this.sink = urlLoader;
        this.collector = signalCollector3;
        // The cast runs once here, so a common value of another type throws ClassCastException at
        // construction, and later reassignments of eventData.common are not seen.
        this.paths = (AdUnitData) timedEvent.eventData.common;
    }

    @Override // app.ads2.AdErrorListener2
    public final void onAdError(zze zzeVar) {
        List list = this.paths.trackingUrls;
        TimedEvent timedEvent = this.signals;
        ArrayList urls = this.collector.buildUrls(timedEvent, null, list);
        this.sink.loadUrls(urls);
    }
}
