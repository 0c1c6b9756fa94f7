package app.ads2;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Collects one client-side monitoring (CUI) record: the outcome of an ad load or adapter init,
 * its timing, and the request and response details. Setters return the builder for chaining;
 * build() turns the collected values into a ConfigValues. AdRequestBuilder2 does the work.
 *
 * The callers name the same setters in several ways; the default methods below are those names,
 * each handing over to the one setter that does the work.
 */
public interface AdInfoBuilder {
    /** Records whether the load succeeded. */
    AdInfoBuilder setTestMode(boolean success);

    /** Records the request type (the ad format group). */
    AdInfoBuilder setNetworkType(int type);

    ConfigValues build();

    AdInfoBuilder setAdUnitPath(String path);

    AdInfoBuilder setContentId(String contentId);

    AdInfoBuilder setContentUrl(String contentUrl);

    AdInfoBuilder setAdResponse(ServerResponse response);

    AdInfoBuilder setResponseInfo(zze error);

    AdInfoBuilder setError(Throwable throwable);

    boolean isConfigured();

    boolean hasAdUnitPath();

    /** Marks the start: device state and the load time are taken now. */
    AdInfoBuilder refreshDeviceInfo();

    /** Marks the end: the finish time is taken now. */
    AdInfoBuilder refreshTiming();

    default AdInfoBuilder setSuccess(boolean success) {
        return setTestMode(success);
    }

    default AdInfoBuilder setReady(boolean success) {
        return setTestMode(success);
    }

    default AdInfoBuilder setEnabled(boolean success) {
        return setTestMode(success);
    }

    default AdInfoBuilder finish(boolean success) {
        return setTestMode(success);
    }

    default AdInfoBuilder zzf(boolean success) {
        return setTestMode(success);
    }

    default AdInfoBuilder setAdFormat(int type) {
        return setNetworkType(type);
    }

    default AdInfoBuilder setType(int type) {
        return setNetworkType(type);
    }

    default AdInfoBuilder setPattern(String requestAgent) {
        return setContentUrl(requestAgent);
    }

    default AdInfoBuilder setTag(String requestAgent) {
        return setContentUrl(requestAgent);
    }

    default AdInfoBuilder setPageUrl(String path) {
        return setAdUnitPath(path);
    }

    default boolean hasPageUrl() {
        return hasAdUnitPath();
    }

    default AdInfoBuilder setAdapterName(String label) {
        return setContentId(label);
    }

    default AdInfoBuilder setStatus(String label) {
        return setContentId(label);
    }

    default AdInfoBuilder setError(String label) {
        return setContentId(label);
    }

    default AdInfoBuilder setErrorMessage(String label) {
        return setContentId(label);
    }

    default ConfigValues buildEvent() {
        return build();
    }

    default AdInfoBuilder setException(Throwable throwable) {
        return setError(throwable);
    }

    default AdInfoBuilder setThrowable(Throwable throwable) {
        return setError(throwable);
    }

    default AdInfoBuilder setAdError(zze error) {
        return setResponseInfo(error);
    }

    default AdInfoBuilder setAdRequest(zze error) {
        return setResponseInfo(error);
    }

    default AdInfoBuilder setAdInfo(ServerResponse response) {
        return setAdResponse(response);
    }

    default AdInfoBuilder setInfo(ServerResponse response) {
        return setAdResponse(response);
    }

    default AdInfoBuilder begin() {
        return refreshDeviceInfo();
    }

    default AdInfoBuilder start() {
        return refreshDeviceInfo();
    }

    default AdInfoBuilder markStart() {
        return refreshDeviceInfo();
    }

    default AdInfoBuilder zzh() {
        return refreshDeviceInfo();
    }

    default AdInfoBuilder prepare() {
        return refreshTiming();
    }

    default AdInfoBuilder applyInfo() {
        return refreshTiming();
    }

    default ConfigValues zzl() {
        return build();
    }
}
