/*
 * Rebuilds an AdRequestParcel2 from a parcel written as a run of tagged fields. createFromParcel
 * reads the object header to learn where this object's data ends, then loops: each pass reads one
 * int header, picks the field from it and lets a ParcelReader helper (or readFloat or
 * readIntegerList below) consume that field's payload, moving the position on to the next header.
 * Once the end is reached, every collected local goes into a single AdRequestParcel2 constructor
 * call.
 */
package app.ads2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.gms.ads.internal.client.zzdu;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

import java.util.ArrayList;

/**
 * Reads an AdRequestParcel2 back from the field ids its writeToParcel uses. Unknown ids are
 * skipped, and absent fields keep their Java defaults (0, false or null).
 */
public final class AdRequestParcel2Creator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel in) {
        // The returned offset marks where this object's fields end; the loop below is bounded by
        // it rather than by the end of the whole parcel, so data that follows this object is not
        // read here.
        int dataEnd = ParcelReader.readObjectHeader(in);
        // A field whose id occurs more than once keeps the last value read, since each case simply
        // assigns over its local.
        int versionCode = 0;
        Bundle extras = null;
        zzl adRequest = null;
        zzq adSize = null;
        String adUnitId = null;
        ApplicationInfo applicationInfo = null;
        PackageInfo packageInfo = null;
        String referrer = null;
        String hostName = null;
        String deviceName = null;
        SignalSettings adSlotInfo = null;
        Bundle customTargeting = null;
        int timeoutMs = 0;
        ArrayList testDevices = null;
        Bundle publisherBundle = null;
        boolean testMode = false;
        int orientation = 0;
        int layoutFlags = 0;
        float density = 0f;
        String mediationPlatform = null;
        long startTimeMs = 0L;
        String sessionToken = null;
        ArrayList allowedMediationAdapters = null;
        String mediationUserId = null;
        AdErrorListener locationFix = null;
        ArrayList neighboringContentUrls = null;
        long expiryTimeMs = 0L;
        String searchQuery = null;
        float scaleFactor = 0f;
        boolean isBackgroundRequest = false;
        int minRefreshMs = 0;
        int maxRefreshMs = 0;
        boolean isRewardedRequest = false;
        String mediationCustomData = null;
        String adPolicy = null;
        boolean sendsAnalytics = false;
        int requestCounter = 0;
        Bundle mediationBundle = null;
        String jsonPayload = null;
        zzdu adRequestConfig = null;
        boolean hasVideoOverlay = false;
        Bundle cookieBundle = null;
        String baseUrl = null;
        String pageUrl = null;
        String userAgent = null;
        boolean isMuted = false;
        ArrayList sensitiveSignals = null;
        String placementUrl = null;
        ArrayList blockedCategories = null;
        int maxAdsCount = 0;
        boolean isAutoPlay = false;
        boolean isFullScreen = false;
        boolean isLandscape = false;
        ArrayList experimentIds = null;
        String publisherDomain = null;
        TaggedIntParcel appVersionInfo = null;
        String debugInfo = null;
        Bundle flagsBundle = null;
        // Every case must move the position past its own payload; a case that read less would make
        // the next readInt land inside that payload and take it for a header.
        while (in.dataPosition() < dataEnd) {
            // The whole header int, not just the id taken from it below, is passed on to each
            // reader helper.
            int header = in.readInt();
            // Only the low 16 bits pick the case: for example a header of 0x00080005 gives
            // 0x00080005 & 0xFFFF = 5 and fills adUnitId.
            switch (header & 0xFFFF) {
                case 1:
                    // Int, long and boolean fields go through readIntField, readLongField and
                    // readBooleanField, each given the same header.
                    versionCode = ParcelReader.readIntField(in, header);
                    break;
                case 2:
                    extras = ParcelReader.readBundle(in, header);
                    break;
                case 3:
                    // Nested parcelables are read with their own class's CREATOR, and the result
                    // is cast to the type of the local it fills.
                    adRequest = (zzl) ParcelReader.readParcelable(in, header, zzl.CREATOR);
                    break;
                case 4:
                    adSize = (zzq) ParcelReader.readParcelable(in, header, zzq.CREATOR);
                    break;
                case 5:
                    adUnitId = ParcelReader.readString(in, header);
                    break;
                case 6:
                    applicationInfo = (ApplicationInfo) ParcelReader.readParcelable(in, header, ApplicationInfo.CREATOR);
                    break;
                case 7:
                    packageInfo = (PackageInfo) ParcelReader.readParcelable(in, header, PackageInfo.CREATOR);
                    break;
                case 8:
                    referrer = ParcelReader.readString(in, header);
                    break;
                case 9:
                    hostName = ParcelReader.readString(in, header);
                    break;
                case 10:
                    deviceName = ParcelReader.readString(in, header);
                    break;
                case 11:
                    adSlotInfo = (SignalSettings) ParcelReader.readParcelable(in, header, SignalSettings.CREATOR);
                    break;
                case 12:
                    customTargeting = ParcelReader.readBundle(in, header);
                    break;
                case 13:
                    timeoutMs = ParcelReader.readIntField(in, header);
                    break;
                case 14:
                    // String lists (ids 14, 27, 30, 55 and 60) use ParcelReader.readStringList,
                    // while id 53 is an int list handled by readIntegerList below.
                    testDevices = ParcelReader.readStringList(in, header);
                    break;
                case 15:
                    publisherBundle = ParcelReader.readBundle(in, header);
                    break;
                case 16:
                    testMode = ParcelReader.readBooleanField(in, header);
                    break;
                case 18:
                    orientation = ParcelReader.readIntField(in, header);
                    break;
                case 19:
                    layoutFlags = ParcelReader.readIntField(in, header);
                    break;
                case 20:
                    // Ids 20 and 34 are the only float fields, and both go through the local
                    // readFloat rather than a ParcelReader helper.
                    density = readFloat(in, header);
                    break;
                case 21:
                    mediationPlatform = ParcelReader.readString(in, header);
                    break;
                case 25:
                    startTimeMs = ParcelReader.readLongField(in, header);
                    break;
                case 26:
                    sessionToken = ParcelReader.readString(in, header);
                    break;
                case 27:
                    allowedMediationAdapters = ParcelReader.readStringList(in, header);
                    break;
                case 28:
                    mediationUserId = ParcelReader.readString(in, header);
                    break;
                case 29:
                    locationFix = (AdErrorListener) ParcelReader.readParcelable(in, header, AdErrorListener.CREATOR);
                    break;
                case 30:
                    neighboringContentUrls = ParcelReader.readStringList(in, header);
                    break;
                case 31:
                    expiryTimeMs = ParcelReader.readLongField(in, header);
                    break;
                case 33:
                    searchQuery = ParcelReader.readString(in, header);
                    break;
                case 34:
                    scaleFactor = readFloat(in, header);
                    break;
                case 35:
                    minRefreshMs = ParcelReader.readIntField(in, header);
                    break;
                case 36:
                    maxRefreshMs = ParcelReader.readIntField(in, header);
                    break;
                case 37:
                    isRewardedRequest = ParcelReader.readBooleanField(in, header);
                    break;
                case 39:
                    mediationCustomData = ParcelReader.readString(in, header);
                    break;
                case 40:
                    isBackgroundRequest = ParcelReader.readBooleanField(in, header);
                    break;
                case 41:
                    adPolicy = ParcelReader.readString(in, header);
                    break;
                case 42:
                    sendsAnalytics = ParcelReader.readBooleanField(in, header);
                    break;
                case 43:
                    requestCounter = ParcelReader.readIntField(in, header);
                    break;
                case 44:
                    mediationBundle = ParcelReader.readBundle(in, header);
                    break;
                case 45:
                    jsonPayload = ParcelReader.readString(in, header);
                    break;
                case 46:
                    adRequestConfig = (zzdu) ParcelReader.readParcelable(in, header, zzdu.CREATOR);
                    break;
                case 47:
                    hasVideoOverlay = ParcelReader.readBooleanField(in, header);
                    break;
                case 48:
                    cookieBundle = ParcelReader.readBundle(in, header);
                    break;
                case 49:
                    baseUrl = ParcelReader.readString(in, header);
                    break;
                case 50:
                    pageUrl = ParcelReader.readString(in, header);
                    break;
                case 51:
                    userAgent = ParcelReader.readString(in, header);
                    break;
                case 52:
                    isMuted = ParcelReader.readBooleanField(in, header);
                    break;
                case 53:
                    sensitiveSignals = readIntegerList(in, header);
                    break;
                case 54:
                    placementUrl = ParcelReader.readString(in, header);
                    break;
                case 55:
                    blockedCategories = ParcelReader.readStringList(in, header);
                    break;
                case 56:
                    maxAdsCount = ParcelReader.readIntField(in, header);
                    break;
                case 57:
                    isAutoPlay = ParcelReader.readBooleanField(in, header);
                    break;
                case 58:
                    isFullScreen = ParcelReader.readBooleanField(in, header);
                    break;
                case 59:
                    isLandscape = ParcelReader.readBooleanField(in, header);
                    break;
                case 60:
                    experimentIds = ParcelReader.readStringList(in, header);
                    break;
                case 61:
                    publisherDomain = ParcelReader.readString(in, header);
                    break;
                case 63:
                    appVersionInfo = (TaggedIntParcel) ParcelReader.readParcelable(in, header, TaggedIntParcel.CREATOR);
                    break;
                case 64:
                    debugInfo = ParcelReader.readString(in, header);
                    break;
                case 65:
                    flagsBundle = ParcelReader.readBundle(in, header);
                    break;
                default:
                    // Ids with no case here (17, 22 to 24, 32, 38, 62 and any above 65) land in
                    // this branch.
                    ParcelReader.skipField(in, header);
                    break;
            }
        }
        // Called once the loop has stopped, with the same dataEnd that bounded it.
        ParcelReader.enforceEndPosition(in, dataEnd);
        // Arguments follow AdRequestParcel2's constructor order, which is not id order:
        // isBackgroundRequest (id 40) is passed right after scaleFactor (id 34) and before
        // minRefreshMs (id 35), so a new field must be placed where the constructor expects it,
        // not by its id.
        return new AdRequestParcel2(versionCode, extras, adRequest, adSize, adUnitId, applicationInfo, packageInfo, referrer, hostName, deviceName, adSlotInfo, customTargeting, timeoutMs, testDevices, publisherBundle, testMode, orientation, layoutFlags, density, mediationPlatform, startTimeMs, sessionToken, allowedMediationAdapters, mediationUserId, locationFix, neighboringContentUrls, expiryTimeMs, searchQuery, scaleFactor, isBackgroundRequest, minRefreshMs, maxRefreshMs, isRewardedRequest, mediationCustomData, adPolicy, sendsAnalytics, requestCounter, mediationBundle, jsonPayload, adRequestConfig, hasVideoOverlay, cookieBundle, baseUrl, pageUrl, userAgent, isMuted, sensitiveSignals, placementUrl, blockedCategories, maxAdsCount, isAutoPlay, isFullScreen, isLandscape, experimentIds, publisherDomain, appVersionInfo, debugInfo, flagsBundle);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Returns an array of the requested length whose slots are all null, typed as
        // AdRequestParcel2 so Parcel can fill it with instances.
        return new AdRequestParcel2[size];
    }

    /** Fields 20 and 34 are floats: a 4-byte payload right after the header. */
    private static float readFloat(Parcel in, int header) {
        ParcelReader.enforceFixedSize(in, header, 4);
        return in.readFloat();
    }

    /** Field 53: the element count, then one int per element. */
    private static ArrayList readIntegerList(Parcel in, int header) {
        // size is the byte length of this field's payload, as the jump below uses it; start is
        // taken after it so start + size lands just past the payload.
        int size = ParcelReader.readSize(in, header);
        int start = in.dataPosition();
        // A zero-length payload yields null rather than an empty list, and no count is read.
        if (size == 0) {
            return null;
        }
        ArrayList list = new ArrayList();
        // The element count comes from the stream, not from size: for example a size of 12 holding
        // a count of 2 covers 4 + 2 × 4 = 12 bytes.
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            // Each int is boxed to an Integer as it is added.
            list.add(in.readInt());
        }
        // Jumping to start + size rather than relying on the reads alone leaves the position at
        // the payload's end even when count and size disagree.
        in.setDataPosition(start + size);
        return list;
    }
}
