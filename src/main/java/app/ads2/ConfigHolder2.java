package app.ads2;

/**
 * Provides the SDK version info of the ad component graph: the settings its module was built with
 * (version string, major and minor version, test and debug flags). It must be set; reading a null
 * one throws NullPointerException. Callers read it under several names, all of which return the
 * same object.
 */
public final class ConfigHolder2 implements Supplier {
    public final SignalSettings versionInfo;

    public ConfigHolder2(SignalSettings versionInfo) {
        this.versionInfo = versionInfo;
    }

    public final SignalSettings getVersionInfo() {
        return (SignalSettings) Checks.checkNotNull(this.versionInfo);
    }

    public final SignalSettings getSettings() {
        return getVersionInfo();
    }

    public final SignalSettings settings() {
        return getVersionInfo();
    }

    public final SignalSettings getConfig() {
        return getVersionInfo();
    }

    public final SignalSettings getValue() {
        return getVersionInfo();
    }

    public final SignalSettings create() {
        return getVersionInfo();
    }

    public final SignalSettings provideSdkInfo() {
        return getVersionInfo();
    }

    @Override
    public final Object get() {
        return getVersionInfo();
    }
}
