/*
 * Carries a package's application info, package info, version, signature, certificate list and two
 * flags across a Parcel. The constructor stores each value as given. writeToParcel writes every
 * value tagged with a fixed field ID, between a header that is opened and then closed through
 * ParcelWriter. The static CREATOR supplies instances when a parcel is read back.
 */
package app.ads2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Parcel;
import android.os.Parcelable;

import app.util3.ParcelWriter;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Parcelable wrapper for package info data.
 */
@ParametersAreNonnullByDefault
public final class AppInfoParcel extends app.parcel.AbstractSafeParcelable {

    /**
     * Parcelable needs a public static field named exactly CREATOR, because Android looks it up by
     * that name.
     */
    public static final Parcelable.Creator<AppInfoParcel> CREATOR = new PackageInfoParcelCreator();

    // Field IDs for parcel serialization
    private static final int FIELD_APPLICATION_INFO = 1;
    private static final int FIELD_PACKAGE_NAME = 2;
    private static final int FIELD_PACKAGE_INFO = 3;
    private static final int FIELD_VERSION_NAME = 4;
    private static final int FIELD_VERSION_CODE = 5;
    private static final int FIELD_SIGNATURE = 6;
    private static final int FIELD_CERTIFICATES = 7;
    private static final int FIELD_DEBUGGABLE = 8;
    private static final int FIELD_KEPT = 9;

    public final String packageName;
    public final ApplicationInfo applicationInfo;
    public final PackageInfo packageInfo;
    public final String versionName;
    public final int versionCode;
    public final String signature;
    public final List certificates;
    public final boolean debuggable;
    public final boolean kept;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position must be handed to finishHeader after the last field, so the
        // header is closed around everything written in between.
        int startPos = ParcelWriter.beginHeader(parcel, 20293);
        
        // Fields go out in ID order 1 to 9, and each value is tagged with its matching constant,
        // so the IDs must stay unique and unchanged for written parcels to keep their meaning.
        ParcelWriter.writeParcelable(parcel, FIELD_APPLICATION_INFO, this.applicationInfo, flags);
        ParcelWriter.writeString(parcel, FIELD_PACKAGE_NAME, this.packageName);
        ParcelWriter.writeParcelable(parcel, FIELD_PACKAGE_INFO, this.packageInfo, flags);
        ParcelWriter.writeString(parcel, FIELD_VERSION_NAME, this.versionName);
        ParcelWriter.writeIntValue(parcel, FIELD_VERSION_CODE, this.versionCode);
        ParcelWriter.writeString(parcel, FIELD_SIGNATURE, this.signature);
        // The raw certificates list is written as a string list, so its elements are expected to
        // be strings.
        ParcelWriter.writeStringList(parcel, FIELD_CERTIFICATES, this.certificates);
        ParcelWriter.writeBoolean(parcel, FIELD_DEBUGGABLE, this.debuggable);
        ParcelWriter.writeBoolean(parcel, FIELD_KEPT, this.kept);
        
        ParcelWriter.finishHeader(parcel, startPos);
    }

    public AppInfoParcel(ApplicationInfo applicationInfo, String packageName, PackageInfo packageInfo, 
                         String versionName, int versionCode, String signature, List certificates, 
                         boolean debuggable, boolean kept) {
        this.packageName = packageName;
        this.applicationInfo = applicationInfo;
        this.packageInfo = packageInfo;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.signature = signature;
        this.certificates = certificates;
        this.debuggable = debuggable;
        this.kept = kept;
    }
}
