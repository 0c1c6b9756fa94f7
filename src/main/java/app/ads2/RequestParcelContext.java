package app.ads2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.google.android.gms.ads.internal.util.zzj;

import java.util.List;

/**
 * What an ad request parcel is built from, gathered by ClientInfoProvider (a new one per get):
 * the builder of the signal tasks, the SDK's version settings, the app's ApplicationInfo, package
 * name and PackageInfo, the experiment ids, the lazily computed signals string, the SDK's stored
 * settings, the session id, the loader of the signal sources and the request's config.
 * The fields carry the names their readers use: TaskCallable's kind 0 (adUnitId and assetNames
 * hold the package name and the experiment ids) and SignalGatherer (requestInfo is the task
 * builder it hands to MediaSampleFactory); both are left out for other reasons.
 */
public final class RequestParcelContext {
    public final ScheduledTask requestInfo;
    public final SignalSettings sdkVersionInfo;
    public final ApplicationInfo applicationInfo;
    public final String adUnitId;
    public final List<String> assetNames;
    public final PackageInfo packageInfo;
    /** get() yields the future of the signals string. */
    public final AdMetadata signalSupplier;
    public final zzj utilSettings;
    public final String sessionId;
    public final ResourceLoader signalGenerator;
    public final AdAdapterConfig adapterConfig;

    public RequestParcelContext(ScheduledTask requestInfo, SignalSettings sdkVersionInfo, ApplicationInfo applicationInfo, String adUnitId, List<String> assetNames, PackageInfo packageInfo, AdMetadata signalSupplier, zzj utilSettings, String sessionId, ResourceLoader signalGenerator, AdAdapterConfig adapterConfig) {
        this.requestInfo = requestInfo;
        this.sdkVersionInfo = sdkVersionInfo;
        this.applicationInfo = applicationInfo;
        this.adUnitId = adUnitId;
        this.assetNames = assetNames;
        this.packageInfo = packageInfo;
        this.signalSupplier = signalSupplier;
        this.utilSettings = utilSettings;
        this.sessionId = sessionId;
        this.signalGenerator = signalGenerator;
        this.adapterConfig = adapterConfig;
    }
}
