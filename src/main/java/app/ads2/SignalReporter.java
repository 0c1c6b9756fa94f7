/*
 * Notifier that, on completion, hands the context, the settings' version string, the ad object's
 * payload as text and the ad unit id to zzt.zzs().zzn. Calling toString on a null payload throws
 * NullPointerException.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.internal.zzt;

public final class SignalReporter implements Notifier {
    public final Context context;
    public final SignalSettings config;
    public final AdObject adRequest;
    public final AdAdapterConfig adFormat;

    @Override
    public final void notifyComplete() {
        zzt.zzs().zzn(this.context, this.config.versionString, this.adRequest.payload.toString(), this.adFormat.adUnitId);
    }

    public SignalReporter(Context context, SignalSettings config, AdObject adRequest, AdAdapterConfig adFormat) {
        this.context = context;
        this.config = config;
        this.adRequest = adRequest;
        this.adFormat = adFormat;
    }
}
