/*
 * Holds the measurement settings in one SharedPreferences file, each setting wrapped in a
 * PrefLongValue, BooleanPreference or PrefStringCache that reads through getPreferences. The file
 * is only opened in initialize2, so that must run before any wrapper or getter here reads or
 * writes. Other settings such as consent and the enabled flag are read and written directly by
 * key.
 */
package app.measurement2;

import android.content.SharedPreferences;
import android.util.Pair;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;
import app.server.auth.Preconditions;

public final class AppPreferences extends InitializableComponent3 {

    public static final Pair EMPTY_ENTRY = new Pair<>("", 0L);

    public SharedPreferences preferences;

    public MonitoringSampler monitoringSample;

    public final PrefLongValue sessionTimeout;
    public final BooleanPreference startNewSession;
    public boolean defaultFlag;
    public final PrefLongValue lastPauseTime;
    public final PrefLongValue sessionId;
    public final BooleanPreference appBackgrounded;
    public final PrefStringCache appInstanceId;
    public final BooleanPreference deepLinkRetrievalComplete;
    public final PrefLongValue deepLinkRetrievalAttempts;
    public final PrefStringCache firebaseFeatureRollouts;
    public final PrefStringCache deferredAttributionCache;
    public final PrefLongValue deferredAttributionCacheTimestamp;
    public boolean hasBeenOpened;
    public String gmpAppId;
    public long lastActivityTime;
    public final PrefStringCache nonPersonalizedAds;
    public final BooleanPreference allowRemoteDynamite;
    public final PrefLongValue firstOpenTime;
    public final SessionHelper helper;

    public AppPreferences(ServiceHelper manager) {
        super(manager);
        // Default timeout read by isSessionExpired when no value is stored.
        sessionTimeout = new PrefLongValue(this, "session_timeout", 1800000L);
        startNewSession = new BooleanPreference(this, "start_new_session", true);
        lastPauseTime = new PrefLongValue(this, "last_pause_time", 0L);
        sessionId = new PrefLongValue(this, "session_id", 0L);
        nonPersonalizedAds = new PrefStringCache(this, "non_personalized_ads");
        allowRemoteDynamite = new BooleanPreference(this, "allow_remote_dynamite", false);
        firstOpenTime = new PrefLongValue(this, "first_open_time", 0L);
        Preconditions.checkNotEmpty("app_install_time");
        appInstanceId = new PrefStringCache(this, "app_instance_id");
        appBackgrounded = new BooleanPreference(this, "app_backgrounded", false);
        deepLinkRetrievalComplete = new BooleanPreference(this, "deep_link_retrieval_complete", false);
        deepLinkRetrievalAttempts = new PrefLongValue(this, "deep_link_retrieval_attempts", 0L);
        firebaseFeatureRollouts = new PrefStringCache(this, "firebase_feature_rollouts");
        deferredAttributionCache = new PrefStringCache(this, "deferred_attribution_cache");
        deferredAttributionCacheTimestamp = new PrefLongValue(this, "deferred_attribution_cache_timestamp", 0L);
        helper = new SessionHelper(this);
    }

    /**
     * Every wrapper field reads and writes through this method, so all of them depend on
     * initialize2 having assigned preferences.
     */
    public final SharedPreferences getPreferences() {
        ensureInitialized();
        checkInitialized();
        Preconditions.checkNotNull(preferences);
        return preferences;
    }

    @Override
    public final boolean performInitialization() {
        return true;
    }

    @EnsuresNonNull.List({
            @EnsuresNonNull("this.preferences"),
            @EnsuresNonNull("this.monitoringSample")
    })
    public final void initialize2() {
        // Mode 0 is Context.MODE_PRIVATE.
        preferences = manager.context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
        // hasBeenOpened keeps the value read before the flag is written, so it stays false for the
        // whole process that first creates the file.
        hasBeenOpened = preferences.getBoolean("has_been_opened", false);
        if (!hasBeenOpened) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("has_been_opened", true);
            editor.apply();
        }
        // A negative configured sample rate is clamped to 0 before the sampler is built.
        monitoringSample = new MonitoringSampler(this, Math.max(0L, ((Long) Constants.SAMPLE_RATE.getValue(null)).longValue()));
    }

    public final ConsentSettings getConsentSettings() {
        ensureInitialized();
        // "G1" is parsed when no consent settings have been stored.
        return ConsentSettings.parse(getPreferences().getString("consent_settings", "G1"));
    }

    /**
     * Returns a tri-state value: null when the key was never written or was removed, otherwise the
     * stored boolean.
     */
    public final Boolean getMeasurementEnabled() {
        ensureInitialized();
        return getPreferences().contains("measurement_enabled")
                ? getPreferences().getBoolean("measurement_enabled", true)
                : null;
    }

    /**
     * The source passes when it is at or below the stored level, which defaults to 100 when
     * nothing is stored; with a stored 30, a source of 20 passes and 40 fails.
     */
    public final boolean isConsentSourceSufficient(int source) {
        int stored = getPreferences().getInt("consent_source", 100);
        ConsentSettings defaults = ConsentSettings.DEFAULT;
        return source <= stored;
    }

    public final void setMeasurementEnabled(Boolean enabled) {
        ensureInitialized();
        SharedPreferences.Editor editor = getPreferences().edit();
        // Passing null removes the key, so getMeasurementEnabled returns null again afterwards.
        if (enabled != null) {
            editor.putBoolean("measurement_enabled", enabled);
        } else {
            editor.remove("measurement_enabled");
        }
        editor.apply();
    }

    public final void setDeferredAnalyticsCollection(boolean enabled) {
        ensureInitialized();
        Logger2 logger = manager.networkComponent;
        ServiceHelper.requireCreated(logger);
        logger.verboseLogger.log(enabled, "App measurement setting deferred collection");
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean("deferred_analytics_collection", enabled);
        editor.apply();
    }

    /**
     * Expired when more than sessionTimeout has passed since the last pause: with timeout 1800000
     * and last pause 1000, currentTime 1801001 is expired and 1801000 is not.
     */
    public final boolean isSessionExpired(long currentTime) {
        return currentTime - sessionTimeout.getValue() > lastPauseTime.getValue();
    }
}
