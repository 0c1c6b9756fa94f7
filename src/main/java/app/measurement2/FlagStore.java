package app.measurement2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import app.util.ProcessNames;

/**
 * Measurement settings: the booleans the app declares as meta-data in its manifest, and the flag
 * values (FlagCache), which the per-app configuration of the upload side (appContext) may
 * override.
 */
public final class FlagStore extends BaseComponent {
    /** The SDK version the settings belong to. */
    public static final long SDK_VERSION = 74029L;
    /** The log tag used when the app sets none. */
    public final String level = "FA";
    /** Whether this process is the app's main process; worked out once (see ConfigLogTask). */
    public Boolean cachedResult;
    public AppContext appContext;
    public Bundle metadata;
    public boolean metadataLoaded;

    public FlagStore(ServiceHelper manager) {
        super(manager);
    }

    /** The manifest meta-data of the app, read once; null when it can't be read. */
    public final synchronized Bundle getMetadata() {
        if (!this.metadataLoaded) {
            this.metadataLoaded = true;
            Context context = this.app.context;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Logger2 logger = this.app.networkComponent;
                    ServiceHelper.requireCreated(logger);
                    logger.errorLogger.logMessage("Failed to load metadata: PackageManager is null");
                    return null;
                }
                ApplicationInfo info = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                this.metadata = info == null ? null : info.metaData;
            } catch (PackageManager.NameNotFoundException e) {
                Logger2 logger = this.app.networkComponent;
                ServiceHelper.requireCreated(logger);
                logger.errorLogger.logWithValue(e, "Failed to load metadata: Package name not found");
                this.metadata = null;
            }
        }
        return this.metadata;
    }

    /** Forgets the meta-data read so far, so the next lookup reads the manifest again. */
    public final synchronized void reset() {
        this.metadata = null;
        this.metadataLoaded = false;
    }

    /** A boolean meta-data value of the app; null when the key is absent. */
    public final Boolean getBoolean(String key) {
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        Bundle bundle = getMetadata();
        if (bundle == null) {
            Logger2 logger = this.app.networkComponent;
            ServiceHelper.requireCreated(logger);
            logger.errorLogger.logMessage("Failed to load metadata: Metadata bundle is null");
            return null;
        }
        if (!bundle.containsKey(key)) {
            return null;
        }
        return Boolean.valueOf(bundle.getBoolean(key));
    }

    private boolean getBoolean(String key, boolean defaultValue) {
        Boolean value = getBoolean(key);
        return value == null ? defaultValue : value.booleanValue();
    }

    /** True when the app deactivated measurement in its manifest. */
    public final boolean isDisabled() {
        return getBoolean("firebase_analytics_collection_deactivated", false);
    }

    /** True when screen views are reported automatically (the default). */
    public final boolean isCollectionEnabled() {
        return getBoolean("google_analytics_automatic_screen_reporting_enabled", true);
    }

    /** True when the app asks for a new session whenever an activity resumes. */
    public final boolean hasEvents() {
        return getBoolean("google_analytics_session_reset_on_resume", false);
    }

    /** True when leaving the app should also stop the engagement timeout. */
    public final boolean isEnabled() {
        return getBoolean("google_analytics_cancel_timeout_on_pause", false);
    }

    /** True when this process is the app's main process. */
    public final boolean isSet() {
        if (this.cachedResult == null) {
            synchronized (this) {
                if (this.cachedResult == null) {
                    ApplicationInfo info = this.app.context.getApplicationInfo();
                    String processName = ProcessNames.getProcessName();
                    if (info != null) {
                        String appProcess = info.processName;
                        this.cachedResult = Boolean.valueOf(appProcess != null && appProcess.equals(processName));
                    }
                    if (this.cachedResult == null) {
                        this.cachedResult = Boolean.TRUE;
                    }
                }
            }
        }
        return this.cachedResult.booleanValue();
    }

    /** The app's override of the flag (null when none or no app given). */
    private String override(String appId, FlagCache flag) {
        AppContext context = this.appContext;
        if (appId == null || context == null) {
            return null;
        }
        return context.getValue(appId, flag.name);
    }

    /** A string flag's value for the app. */
    public final Object getValue(String appId, FlagCache flag) {
        return flag.getValue(override(appId, flag));
    }

    /** A long flag's value for the app; an override that isn't a number is ignored. */
    public final long getFlagValue(String appId, FlagCache flag) {
        String value = override(appId, flag);
        if (!TextUtils.isEmpty(value)) {
            try {
                return ((Long) flag.getValue(Long.valueOf(Long.parseLong(value)))).longValue();
            } catch (NumberFormatException e) {
                // fall through to the flag's own value
            }
        }
        return ((Long) flag.getValue(null)).longValue();
    }

    /** How long an app's cached value lives, in milliseconds. */
    public final long getTimeToLive(String appId, FlagCache flag) {
        return getFlagValue(appId, flag);
    }

    /** A boolean flag's value for the app; an override counts as true only when it is "1". */
    public final boolean isSet(String appId, FlagCache flag) {
        String value = override(appId, flag);
        if (!TextUtils.isEmpty(value)) {
            return ((Boolean) flag.getValue(Boolean.valueOf("1".equals(value)))).booleanValue();
        }
        return ((Boolean) flag.getValue(null)).booleanValue();
    }
}
