/*
 * Reads the app's package name, installer and version from PackageManager during initialization
 * and keeps them in fields, falling back to "Unknown" values when a lookup fails and logging each
 * failure. createMetadata then combines those fields with the helper's enabled state, preference
 * values, the consent policy string and the cached app instance id into the
 * ConditionalUserProperty used for service calls. The getters and createMetadata require
 * initialization to have run first, and createMetadata must also be called on the worker thread.
 */
package app.measurement2;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * What measurement knows about the app: package, version, installer. It builds the metadata
 * (ConditionalUserProperty) sent with every call to the measurement service.
 */
public final class ParcelData extends InitializableComponent2 {
    public String packageName;
    public String appVersion;
    public int versionCode;
    public String installer;
    public final long dynamiteVersion;

    public ParcelData(ServiceHelper helper, long dynamiteVersion) {
        super(helper);
        this.dynamiteVersion = dynamiteVersion;
    }

    @Override
    public final boolean performInit() {
        String name = this.app.context.getPackageName();
        PackageManager packageManager = this.app.context.getPackageManager();
        String version = "Unknown";
        // Integer.MIN_VALUE marks an unknown version code and stays in place when PackageManager
        // is missing or the package lookup fails.
        int code = Integer.MIN_VALUE;
        String installerName = "Unknown";
        // Without a PackageManager all three values keep their defaults, so the installer stays
        // "Unknown" rather than becoming "manual_install".
        if (packageManager == null) {
            Logger2 logger = this.app.networkComponent;
            ServiceHelper.requireCreated(logger);
            logger.errorLogger.logWithValue(Logger2.wrapMessage(name), "PackageManager is null, app identity information might be inaccurate. appId");
        } else {
            try {
                installerName = packageManager.getInstallerPackageName(name);
            } catch (IllegalArgumentException e) {
                Logger2 logger = this.app.networkComponent;
                ServiceHelper.requireCreated(logger);
                logger.errorLogger.logWithValue(Logger2.wrapMessage(name), "Error retrieving app installer package name. appId");
            }
            // A null installer is stored as "manual_install" and com.android.vending as the empty
            // string, while any other installer name is kept unchanged.
            if (installerName == null) {
                installerName = "manual_install";
            } else if ("com.android.vending".equals(installerName)) {
                installerName = "";
            }
            try {
                PackageInfo info = packageManager.getPackageInfo(name, 0);
                if (info != null) {
                    // A null or empty versionName leaves "Unknown" in place, but versionCode is
                    // taken from the PackageInfo whatever its value.
                    if (!TextUtils.isEmpty(info.versionName)) {
                        version = info.versionName;
                    }
                    code = info.versionCode;
                }
            } catch (PackageManager.NameNotFoundException e) {
                Logger2 logger = this.app.networkComponent;
                ServiceHelper.requireCreated(logger);
                logger.errorLogger.logFormatted(Logger2.wrapMessage(name), "Error retrieving package info. appId, appName", version);
            }
        }
        this.packageName = name;
        this.installer = installerName;
        this.appVersion = version;
        this.versionCode = code;
        return false;
    }

    public final String getPackageName() {
        requireInitialized();
        return this.packageName;
    }

    /** The id measurement files the app's data under: its package name. */
    public final String getAppId() {
        requireInitialized();
        return this.packageName;
    }

    /**
     * The metadata for a service call: the app id, its version and installer, whether measurement
     * is on, the stored consent and app instance id; logStats is passed along when given.
     */
    public final ConditionalUserProperty createMetadata(String logStats) {
        checkOnWorkerThread();
        requireInitialized();
        ServiceHelper helper = this.app;
        AppPreferences preferences = helper.configComponent;
        ServiceHelper.requireNotNull(preferences);
        // Preferences are read at call time, so the consent string and the cached app instance id
        // are current for each call, and the argument order has to match the
        // ConditionalUserProperty constructor.
        return new ConditionalUserProperty(getAppId(), null, this.appVersion, this.versionCode, this.installer,
                FlagStore.SDK_VERSION, 0L, logStats, helper.isEnabled(), !preferences.defaultFlag, null, 0L, 0,
                false, false, null, helper.collectionEnabledOverride, this.dynamiteVersion, null,
                preferences.getConsentSettings().toPolicyString(), preferences.appInstanceId.getCachedValue(), null);
    }
}
