/*
 * Listener that fills one shared TrackingEvent with ad-load details and publishes it through a
 * Callback2. A load sets action to "loaded". An error sets action to "ftl", plus the error's zza
 * code and zzc text. An ad request copies network values from its extras, and onTimedEvent records
 * timing into the same event with the AdSignalsCollector.
 */
package app.ads2;

import android.os.BaseBundle;

import com.google.android.gms.ads.internal.client.zze;

import java.util.HashMap;

public final class AnalyticsListener implements Listener5, Notifier, AdErrorListener2 {
    public final TrackingEvent params;
    public final Callback2 publisher;
    public final AdSignalsCollector callback;

    public AnalyticsListener(TrackingEvent builder, Callback2 callback2, AdSignalsCollector callback3) {
        params = builder;
        publisher = callback2;
        callback = callback3;
    }

    @Override
    public final void onTimedEvent(TimedEvent event) {
        params.record(event, callback);
    }

    @Override
    public final void notifyComplete() {
        TrackingEvent builder = params;
        String str = "loaded";
        builder.put("action", str);
        // The same event object is published each time, so keys set by earlier calls stay in it.
        publisher.apply(builder);
    }

    @Override
    public final void onAdError(zze zzeVar) {
        TrackingEvent builder = params;
        String keyObj = "action";
        String valObj = "ftl";
        builder.put(keyObj, valObj);
        keyObj = "ftl";
        String string = String.valueOf(zzeVar.zza);
        builder.put(keyObj, string);
        keyObj = "ed";
        String zzc = zzeVar.zzc;
        builder.put(keyObj, zzc);
        publisher.apply(builder);
    }

    @Override
    public final void onAdRequest(AdRequestParcel adRequestParcel) {
        BaseBundle bundle = adRequestParcel.extras;
        TrackingEvent builder = params;
        builder.getClass();
        // Extras keys cnt and gnt are written as decimal strings straight into the values map as
        // network_coarse and network_fine; for example, cnt=3 gives network_coarse "3". A missing
        // key leaves its entry as it was.
        boolean hasCoarse = bundle.containsKey("cnt");
        HashMap values = builder.values;
        if (hasCoarse) {
            values.put("network_coarse", Integer.toString(bundle.getInt("cnt")));
        }
        if (bundle.containsKey("gnt")) {
            values.put("network_fine", Integer.toString(bundle.getInt("gnt")));
        }
    }
}
