/*
 * Looks up the advertising ID and its limit-ad-tracking flag through AdvertisingIdClient, and
 * keeps one result per app ID until an expiry time measured on SystemClock.elapsedRealtime.
 * getAdvertisingIdHash calls getAdvertisingInfo when asked, so both methods read the same cache
 * entries. It then prints a hex digest of the ID. The constructor also binds five long values
 * stored in the config component's preferences.
 */
package app.measurement2;

import android.os.SystemClock;
import android.util.Pair;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;

public final class AdvertisingIdCache extends InitializableComponent {
    /**
     * Maps each app ID to a NamedValue that holds the ID, the flag and the elapsedRealtime
     * millisecond at which the entry expires.
     */
    public final HashMap cache = new HashMap();
    public final PrefLongValue lastDeleteStale;
    public final PrefLongValue backoff;
    public final PrefLongValue lastUpload;
    public final PrefLongValue lastUploadAttempt;
    public final PrefLongValue midnightOffset;

    /**
     * The config component is read again before each value is bound. Each value is keyed by its
     * preference name, with 0 passed as its default.
     */
    public AdvertisingIdCache(Checks checks) {
        super(checks);
        AppPreferences config = this.app.configComponent;
        ServiceHelper.requireNotNull(config);
        this.lastDeleteStale = new PrefLongValue(config, "last_delete_stale", 0);
        config = this.app.configComponent;
        ServiceHelper.requireNotNull(config);
        this.backoff = new PrefLongValue(config, "backoff", 0);
        config = this.app.configComponent;
        ServiceHelper.requireNotNull(config);
        this.lastUpload = new PrefLongValue(config, "last_upload", 0);
        config = this.app.configComponent;
        ServiceHelper.requireNotNull(config);
        this.lastUploadAttempt = new PrefLongValue(config, "last_upload_attempt", 0);
        config = this.app.configComponent;
        ServiceHelper.requireNotNull(config);
        this.midnightOffset = new PrefLongValue(config, "midnight_offset", 0);
    }

    @Deprecated
    public final Pair getAdvertisingInfo(String appId) {
        NamedValue namedValue;
        refresh();
        ServiceHelper appMeasurementManager = this.app;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        NamedValue cached = (NamedValue) this.cache.get(appId);
        // Cached entries stay valid until their expiry time.
        if (cached != null && elapsedRealtime < cached.timestamp) {
            return new Pair(cached.name, cached.enabled);
        }
        AdvertisingIdClient.setShouldSkipGmsCoreVersionCheck(true);
        // Expiry is the app's time-to-live, looked up with Constants.defaultTtl passed in, added
        // to the current time. For example, a TTL of 600000 read at elapsed time 50000 keeps the
        // entry until 650000.
        long timeToLive = appMeasurementManager.eventStoreComponent.getTimeToLive(appId, Constants.defaultTtl) + elapsedRealtime;
        try {
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(appMeasurementManager.context);
            if (advertisingIdInfo != null) {
                String id = advertisingIdInfo.getId();
                if (id != null) {
                    namedValue = new NamedValue(advertisingIdInfo.isLimitAdTrackingEnabled(), id, timeToLive);
                } else {
                    // A missing ID is cached as an empty string, and the flag that came with it is
                    // kept.
                    namedValue = new NamedValue(advertisingIdInfo.isLimitAdTrackingEnabled(), "", timeToLive);
                }
            } else {
                // A null info object is returned as an empty ID and false without being cached, so
                // the next call queries the client again.
                return new Pair("", Boolean.FALSE);
            }
        } catch (Exception e) {
            Logger2 logger = appMeasurementManager.networkComponent;
            ServiceHelper.requireCreated(logger);
            logger.debugLogger.log(e, "Unable to get advertising id");
            // A failed lookup is cached as an empty ID with a false flag for the full TTL. Callers
            // get that result without a new lookup until it expires.
            namedValue = new NamedValue(false, "", timeToLive);
        }
        this.cache.put(appId, namedValue);
        AdvertisingIdClient.setShouldSkipGmsCoreVersionCheck(false);
        return new Pair(namedValue.name, namedValue.enabled);
    }

    @Deprecated
    public final String getAdvertisingIdHash(String originalString, boolean conditional) {
        refresh();
        // When conditional is false, the app ID is ignored and a fixed string is hashed, so no ID
        // lookup happens.
        String str = conditional ? (String) getAdvertisingInfo(originalString).first : "00000000-0000-0000-0000-000000000000";
        MessageDigest messageDigest = Callbacks.getMessageDigest();
        if (messageDigest == null) {
            // If no digest instance is available, the method returns null instead of a hash.
            return null;
        }
        // The digest is read as a non-negative number and printed in uppercase hex, left-padded
        // with zeros to at least 32 digits. For example, a 16-byte digest whose first byte is 0x0A
        // prints as "0A…" and keeps its leading zero.
        return String.format(Locale.US, "%032X", new BigInteger(1, messageDigest.digest(str.getBytes())));
    }

    @Override
    public final void onInitialize() {
    }
}
