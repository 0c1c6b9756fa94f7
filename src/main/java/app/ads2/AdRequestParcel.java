/*
 * Parcelable bundle of ad request inputs, such as extras, signal settings, app and package info,
 * ids and test and debug flags. It is written field by field under numeric ids inside one header,
 * and AdRequestParcelCreator serves as its CREATOR.
 */
package app.ads2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import app.parcel.AbstractSafeParcelable;
import app.util3.ParcelWriter;

@ParametersAreNonnullByDefault
public final class AdRequestParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new AdRequestParcelCreator();
    public final Bundle extras;
    public final SignalSettings adRequest;
    public final String adUnitId;
    public final ApplicationInfo appInfo;
    public final List assetNames;
    public final PackageInfo packageInfo;
    public final String sessionId;
    public final String mediationId;
    public final boolean isTestMode;
    public final boolean isDebug;
    /**
     * Unlike the other fields, queryInfo and mediatorToken are not final, so they can be replaced
     * after construction and before writeToParcel runs.
     */
    public QueryInfo queryInfo;
    public String mediatorToken;

    public AdRequestParcel(Bundle extras, SignalSettings adRequest, ApplicationInfo appInfo, String adUnitId, List assetNames, PackageInfo packageInfo, String sessionId, String mediationId, QueryInfo queryInfo, String mediatorToken, boolean isTest, boolean isDebug) {
        this.extras = extras;
        this.adRequest = adRequest;
        this.adUnitId = adUnitId;
        this.appInfo = appInfo;
        this.assetNames = assetNames;
        this.packageInfo = packageInfo;
        this.sessionId = sessionId;
        this.mediationId = mediationId;
        this.queryInfo = queryInfo;
        this.mediatorToken = mediatorToken;
        this.isTestMode = isTest;
        this.isDebug = isDebug;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value returned here marks where the header starts and must be passed to finishHeader
        // after the last field is written.
        int header = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeBundle(dest, 1, extras);
        ParcelWriter.writeParcelable(dest, 2, adRequest, flags);
        ParcelWriter.writeParcelable(dest, 3, appInfo, flags);
        ParcelWriter.writeString(dest, 4, adUnitId);
        // assetNames is a raw List passed to writeStringList, so its elements are expected to be
        // strings.
        ParcelWriter.writeStringList(dest, 5, assetNames);
        ParcelWriter.writeParcelable(dest, 6, packageInfo, flags);
        ParcelWriter.writeString(dest, 7, sessionId);
        // The ids jump from 7 to 9; no field is written under id 8.
        ParcelWriter.writeString(dest, 9, mediationId);
        ParcelWriter.writeParcelable(dest, 10, queryInfo, flags);
        ParcelWriter.writeString(dest, 11, mediatorToken);
        ParcelWriter.writeBoolean(dest, 12, isTestMode);
        ParcelWriter.writeBoolean(dest, 13, isDebug);
        // Closing the header must come last; a field written after this call falls outside the
        // header.
        ParcelWriter.finishHeader(dest, header);
    }
}
