/*
 * Holds every value of one ad request and writes them to a Parcel as a single block of numbered
 * fields. The constructor stores each argument in a public final field. The neighboring-content
 * and mediation-adapter lists are the exception: a null one becomes an empty list, and any other
 * is wrapped in a read-only view. writeToParcel opens one object header, writes each field under
 * its own numeric id in strictly ascending id order, and closes the header last. Rebuilding an
 * instance goes through CREATOR, so the ids used here and the ids that reader expects must stay in
 * step.
 */
package app.ads2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractSafeParcelable;
import app.util3.ParcelWriter;

import com.google.android.gms.ads.internal.client.zzdu;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AdRequestParcel2 extends AbstractSafeParcelable {

    /**
     * Reader for parcels produced by writeToParcel; any change to a field id below has to be
     * matched there, or values would land in the wrong fields.
     */
    public static final Parcelable.Creator<AdRequestParcel2> CREATOR = new AdRequestParcel2Creator();

    /**
     * Written first, as field 1.
     */
    public final int versionCode;

    public final Bundle extras;

    public final zzl adRequest;

    public final zzq adSize;

    public final String adUnitId;

    public final ApplicationInfo applicationInfo;

    public final PackageInfo packageInfo;

    public final String referrer;

    public final String hostName;

    public final String deviceName;

    public final SignalSettings adSlotInfo;

    public final Bundle customTargeting;

    public final int timeoutMs;

    /**
     * Stored exactly as passed, so it may be null; writeToParcel writes it as a string list under
     * id 14.
     */
    public final List testDevices;

    public final Bundle publisherBundle;

    public final boolean testMode;

    public final int orientation;

    public final int layoutFlags;

    public final float density;

    public final String mediationPlatform;

    public final long startTimeMs;

    public final String sessionToken;

    /**
     * Never null after construction: a null argument becomes an empty list.
     */
    public final List allowedMediationAdapters;

    public final String mediationUserId;

    public final AdErrorListener locationFix;

    /**
     * Never null after construction; written as a string list under id 30.
     */
    public final List neighboringContentUrls;

    public final long expiryTimeMs;

    public final String searchQuery;

    public final float scaleFactor;

    public final int minRefreshMs;

    public final int maxRefreshMs;

    public final boolean isBackgroundRequest;

    public final String mediationCustomData;

    public final boolean isRewardedRequest;

    public final String adPolicy;

    public final boolean sendsAnalytics;

    public final int requestCounter;

    public final Bundle mediationBundle;

    public final String jsonPayload;

    public final zzdu adRequestConfig;

    public final boolean hasVideoOverlay;

    public final Bundle cookieBundle;

    public final String baseUrl;

    public final String pageUrl;

    public final String userAgent;

    public final boolean isMuted;

    /**
     * Stored as passed and may be null; when present, writeToParcel unboxes each element as an
     * Integer.
     */
    public final List sensitiveSignals;

    public final String placementUrl;

    public final List blockedCategories;

    public final int maxAdsCount;

    public final boolean isAutoPlay;

    public final boolean isFullScreen;

    public final boolean isLandscape;

    /**
     * Stored as passed, and it is the one list field declared as ArrayList rather than List.
     */
    public final ArrayList experimentIds;

    public final String publisherDomain;

    public final TaggedIntParcel appVersionInfo;

    public final String debugInfo;

    public final Bundle flagsBundle;

    /**
     * Parameter order does not follow field-id order. For example, isBackgroundRequest comes
     * before minRefreshMs here but is written as id 40, after isRewardedRequest (37). Callers must
     * match arguments by name, not by position.
     */
    public AdRequestParcel2(
            int versionCode,
            Bundle extras,
            zzl adRequest,
            zzq adSize,
            String adUnitId,
            ApplicationInfo applicationInfo,
            PackageInfo packageInfo,
            String referrer,
            String hostName,
            String deviceName,
            SignalSettings adSlotInfo,
            Bundle customTargeting,
            int timeoutMs,
            ArrayList testDevices,
            Bundle publisherBundle,
            boolean testMode,
            int orientation,
            int layoutFlags,
            float density,
            String mediationPlatform,
            long startTimeMs,
            String sessionToken,
            ArrayList allowedMediationAdapters,
            String mediationUserId,
            AdErrorListener locationFix,
            ArrayList neighboringContentUrls,
            long expiryTimeMs,
            String searchQuery,
            float scaleFactor,
            boolean isBackgroundRequest,
            int minRefreshMs,
            int maxRefreshMs,
            boolean isRewardedRequest,
            String mediationCustomData,
            String adPolicy,
            boolean sendsAnalytics,
            int requestCounter,
            Bundle mediationBundle,
            String jsonPayload,
            zzdu adRequestConfig,
            boolean hasVideoOverlay,
            Bundle cookieBundle,
            String baseUrl,
            String pageUrl,
            String userAgent,
            boolean isMuted,
            ArrayList sensitiveSignals,
            String placementUrl,
            ArrayList blockedCategories,
            int maxAdsCount,
            boolean isAutoPlay,
            boolean isFullScreen,
            boolean isLandscape,
            ArrayList experimentIds,
            String publisherDomain,
            TaggedIntParcel appVersionInfo,
            String debugInfo,
            Bundle flagsBundle) {

        this.versionCode = versionCode;
        this.extras = extras;
        this.adRequest = adRequest;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.applicationInfo = applicationInfo;
        this.packageInfo = packageInfo;
        this.referrer = referrer;
        this.hostName = hostName;
        this.deviceName = deviceName;
        this.adSlotInfo = adSlotInfo;
        this.customTargeting = customTargeting;
        this.timeoutMs = timeoutMs;
        this.testDevices = testDevices;
        // A non-null list is wrapped, not copied, so later changes the caller makes to its own
        // list still show through this field. Only code holding this field is kept from changing
        // it.
        this.neighboringContentUrls =
                neighboringContentUrls == null
                        ? Collections.emptyList()
                        : Collections.unmodifiableList(neighboringContentUrls);
        this.publisherBundle = publisherBundle;
        this.testMode = testMode;
        this.orientation = orientation;
        this.layoutFlags = layoutFlags;
        this.density = density;
        this.mediationPlatform = mediationPlatform;
        this.startTimeMs = startTimeMs;
        this.sessionToken = sessionToken;
        // Same null-to-empty and read-only-view rule as neighboringContentUrls.
        this.allowedMediationAdapters =
                allowedMediationAdapters == null
                        ? Collections.emptyList()
                        : Collections.unmodifiableList(allowedMediationAdapters);
        this.mediationUserId = mediationUserId;
        this.locationFix = locationFix;
        this.expiryTimeMs = expiryTimeMs;
        this.searchQuery = searchQuery;
        this.scaleFactor = scaleFactor;
        this.isBackgroundRequest = isBackgroundRequest;
        this.minRefreshMs = minRefreshMs;
        this.maxRefreshMs = maxRefreshMs;
        this.isRewardedRequest = isRewardedRequest;
        this.mediationCustomData = mediationCustomData;
        this.adPolicy = adPolicy;
        this.sendsAnalytics = sendsAnalytics;
        this.requestCounter = requestCounter;
        this.mediationBundle = mediationBundle;
        this.jsonPayload = jsonPayload;
        this.adRequestConfig = adRequestConfig;
        this.hasVideoOverlay = hasVideoOverlay;
        this.cookieBundle = cookieBundle;
        this.baseUrl = baseUrl;
        this.pageUrl = pageUrl;
        this.userAgent = userAgent;
        this.isMuted = isMuted;
        // Kept as passed, so a null here means id 53 is left out of the parcel entirely.
        this.sensitiveSignals = sensitiveSignals;
        this.placementUrl = placementUrl;
        this.blockedCategories = blockedCategories;
        this.maxAdsCount = maxAdsCount;
        this.isAutoPlay = isAutoPlay;
        this.isFullScreen = isFullScreen;
        this.isLandscape = isLandscape;
        this.experimentIds = experimentIds;
        this.publisherDomain = publisherDomain;
        this.appVersionInfo = appVersionInfo;
        this.debugInfo = debugInfo;
        this.flagsBundle = flagsBundle;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here is what finishHeader needs at the end; every field write has
        // to fall between the two calls. Ids 17, 22 to 24, 32, 38 and 62 are never written.
        int n = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeIntValue(dest, 1, this.versionCode);
        ParcelWriter.writeBundle(dest, 2, this.extras);
        ParcelWriter.writeParcelable(dest, 3, this.adRequest, flags);
        ParcelWriter.writeParcelable(dest, 4, this.adSize, flags);
        ParcelWriter.writeString(dest, 5, this.adUnitId);
        ParcelWriter.writeParcelable(dest, 6, this.applicationInfo, flags);
        ParcelWriter.writeParcelable(dest, 7, this.packageInfo, flags);
        ParcelWriter.writeString(dest, 8, this.referrer);
        ParcelWriter.writeString(dest, 9, this.hostName);
        ParcelWriter.writeString(dest, 10, this.deviceName);
        ParcelWriter.writeParcelable(dest, 11, this.adSlotInfo, flags);
        ParcelWriter.writeBundle(dest, 12, this.customTargeting);
        ParcelWriter.writeIntValue(dest, 13, this.timeoutMs);
        ParcelWriter.writeStringList(dest, 14, this.testDevices);
        ParcelWriter.writeBundle(dest, 15, this.publisherBundle);
        ParcelWriter.writeBoolean(dest, 16, this.testMode);
        ParcelWriter.writeIntValue(dest, 18, this.orientation);
        ParcelWriter.writeIntValue(dest, 19, this.layoutFlags);
        // header of field 20 with a 4-byte payload
        dest.writeInt(262164);
        // The float has to follow its header immediately; any write in between would be read as
        // the 4-byte payload.
        dest.writeFloat(this.density);
        ParcelWriter.writeString(dest, 21, this.mediationPlatform);
        ParcelWriter.writeLongValue(dest, 25, this.startTimeMs);
        ParcelWriter.writeString(dest, 26, this.sessionToken);
        ParcelWriter.writeStringList(dest, 27, this.allowedMediationAdapters);
        ParcelWriter.writeString(dest, 28, this.mediationUserId);
        ParcelWriter.writeParcelable(dest, 29, this.locationFix, flags);
        ParcelWriter.writeStringList(dest, 30, this.neighboringContentUrls);
        ParcelWriter.writeLongValue(dest, 31, this.expiryTimeMs);
        ParcelWriter.writeString(dest, 33, this.searchQuery);
        // header of field 34 with a 4-byte payload
        dest.writeInt(262178);
        // As with density, nothing may be written between this header and its float.
        dest.writeFloat(this.scaleFactor);
        ParcelWriter.writeIntValue(dest, 35, this.minRefreshMs);
        ParcelWriter.writeIntValue(dest, 36, this.maxRefreshMs);
        ParcelWriter.writeBoolean(dest, 37, this.isRewardedRequest);
        ParcelWriter.writeString(dest, 39, this.mediationCustomData);
        ParcelWriter.writeBoolean(dest, 40, this.isBackgroundRequest);
        ParcelWriter.writeString(dest, 41, this.adPolicy);
        ParcelWriter.writeBoolean(dest, 42, this.sendsAnalytics);
        ParcelWriter.writeIntValue(dest, 43, this.requestCounter);
        ParcelWriter.writeBundle(dest, 44, this.mediationBundle);
        ParcelWriter.writeString(dest, 45, this.jsonPayload);
        ParcelWriter.writeParcelable(dest, 46, this.adRequestConfig, flags);
        ParcelWriter.writeBoolean(dest, 47, this.hasVideoOverlay);
        ParcelWriter.writeBundle(dest, 48, this.cookieBundle);
        ParcelWriter.writeString(dest, 49, this.baseUrl);
        ParcelWriter.writeString(dest, 50, this.pageUrl);
        ParcelWriter.writeString(dest, 51, this.userAgent);
        ParcelWriter.writeBoolean(dest, 52, this.isMuted);
        // Unlike the helper-written fields, this block is built by hand: a count, then one int per
        // element, all wrapped in its own header. Example: a list holding 3 and 7 gives size 2,
        // then 3, then 7.
        if (this.sensitiveSignals != null) {
            int headerPos = ParcelWriter.beginHeader(dest, 53);
            int size = this.sensitiveSignals.size();
            dest.writeInt(size);
            for (int i = 0; i < size; i++) {
                // An element that is not an Integer throws ClassCastException, and a null element
                // throws NullPointerException, partway through the block.
                dest.writeInt((Integer) this.sensitiveSignals.get(i));
            }
            ParcelWriter.finishHeader(dest, headerPos);
        }
        ParcelWriter.writeString(dest, 54, this.placementUrl);
        ParcelWriter.writeStringList(dest, 55, this.blockedCategories);
        ParcelWriter.writeIntValue(dest, 56, this.maxAdsCount);
        ParcelWriter.writeBoolean(dest, 57, this.isAutoPlay);
        ParcelWriter.writeBoolean(dest, 58, this.isFullScreen);
        ParcelWriter.writeBoolean(dest, 59, this.isLandscape);
        ParcelWriter.writeStringList(dest, 60, this.experimentIds);
        ParcelWriter.writeString(dest, 61, this.publisherDomain);
        ParcelWriter.writeParcelable(dest, 63, this.appVersionInfo, flags);
        ParcelWriter.writeString(dest, 64, this.debugInfo);
        ParcelWriter.writeBundle(dest, 65, this.flagsBundle);
        // Closes the header opened at the start; it must stay the last write.
        ParcelWriter.finishHeader(dest, n);
    }
}
