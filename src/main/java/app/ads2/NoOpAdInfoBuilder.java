/*
 * Hands out an AdInfoBuilder that records nothing. Every setter and refresh call returns this same
 * instance unchanged, so callers can chain calls as with a working builder. Both checks answer
 * false.
 */
package app.ads2;

import com.google.android.gms.ads.internal.client.zze;

/**
 * The builder handed out while monitoring is off (see ListFactory.chooseRenderer): every setter
 * is ignored and build() gives null, which CuiMonitor.recordEvent skips.
 */
public final class NoOpAdInfoBuilder implements AdInfoBuilder {
    @Override
    public final AdInfoBuilder setTestMode(boolean success) {
        return this;
    }

    @Override
    public final AdInfoBuilder setNetworkType(int type) {
        return this;
    }

    @Override
    public final ConfigValues build() {
        // Nothing is ever built, so a caller that builds must allow for null.
        return null;
    }

    @Override
    public final AdInfoBuilder setAdUnitPath(String path) {
        return this;
    }

    @Override
    public final AdInfoBuilder setContentId(String contentId) {
        return this;
    }

    @Override
    public final AdInfoBuilder setContentUrl(String contentUrl) {
        return this;
    }

    @Override
    public final AdInfoBuilder setAdResponse(ServerResponse response) {
        return this;
    }

    @Override
    public final AdInfoBuilder setResponseInfo(zze error) {
        return this;
    }

    @Override
    public final AdInfoBuilder setError(Throwable throwable) {
        return this;
    }

    @Override
    public final boolean isConfigured() {
        // Answers false, since no configuration is ever stored.
        return false;
    }

    @Override
    public final boolean hasAdUnitPath() {
        // Answers false, since setAdUnitPath keeps no path.
        return false;
    }

    @Override
    public final AdInfoBuilder refreshDeviceInfo() {
        // Gathers no device information; the same instance comes back.
        return this;
    }

    @Override
    public final AdInfoBuilder refreshTiming() {
        return this;
    }
}
