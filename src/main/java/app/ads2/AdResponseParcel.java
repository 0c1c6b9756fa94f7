/*
 * Parcelable ad response with a name, an app version, several boolean flags and two string lists,
 * written under numeric ids inside one header. ConfigCreator serves as its CREATOR.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.parcel.AbstractSafeParcelable;
import app.util3.ParcelWriter;

public final class AdResponseParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdResponseParcel> CREATOR = new ConfigCreator();
    public final String name;
    public final String appVersion;
    public final boolean isEnabled;
    public final boolean isPremium;
    public final List keywords;
    public final boolean isTest;
    public final boolean isDebugBuild;
    public final List extraIds;

    public AdResponseParcel(String name, String appVersion, boolean isEnabled, boolean isPremium, List keywords, boolean isTest, boolean isDebugBuild, List extraIds) {
        this.name = name;
        this.appVersion = appVersion;
        this.isEnabled = isEnabled;
        this.isPremium = isPremium;
        this.keywords = keywords;
        this.isTest = isTest;
        this.isDebugBuild = isDebugBuild;
        // A null extraIds becomes an empty list, so writeToParcel writes an empty list at id 9
        // instead of a null; keywords gets no such default and may stay null.
        this.extraIds = extraIds == null ? new ArrayList() : extraIds;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginHeader(dest, 20293);
        // The ids start at 2; no field is written under id 1.
        ParcelWriter.writeString(dest, 2, name);
        ParcelWriter.writeString(dest, 3, appVersion);
        ParcelWriter.writeBoolean(dest, 4, isEnabled);
        ParcelWriter.writeBoolean(dest, 5, isPremium);
        ParcelWriter.writeStringList(dest, 6, keywords);
        ParcelWriter.writeBoolean(dest, 7, isTest);
        ParcelWriter.writeBoolean(dest, 8, isDebugBuild);
        ParcelWriter.writeStringList(dest, 9, extraIds);
        // The header handle from beginHeader must be closed after the last field, so this call
        // stays last.
        ParcelWriter.finishHeader(dest, header);
    }
}
