/*
 * Rebuilds an AppInfoParcel from a tagged-field parcel. It reads the object header to learn where
 * the object ends, loops over field headers until that position, stores each known field in a
 * local, then checks the end position and passes all nine values to the constructor. newArray
 * supplies typed arrays for the Parcelable framework.
 */
package app.ads2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel.ParcelReader;

public final class PackageInfoParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int parcelEnd = ParcelReader.readObjectHeader(parcel);
        int versionCode = 0;
        ApplicationInfo app = null;
        String pkgName = null;
        PackageInfo packageInfo = null;
        String versionName = null;
        String cpuAbi = null;
        ArrayList<String> requestedPerms = null;
        boolean isolated = false;
        boolean hasCode = false;
        // Fields may arrive in any order and may be absent; an absent field keeps its default
        // (null, 0 or false), and a repeated field keeps the last value read.
        while (parcel.dataPosition() < parcelEnd) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header pick the field, so a header of 0x00040005 is read
            // as field 5, versionCode.
            switch((char) header) {
                case 1: {
                    app = ParcelReader.readParcelable(parcel, header, ApplicationInfo.CREATOR);
                    continue;
                }
                case 2: {
                    pkgName = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 3: {
                    packageInfo = ParcelReader.readParcelable(parcel, header, PackageInfo.CREATOR);
                    continue;
                }
                case 4: {
                    versionName = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 5: {
                    versionCode = ParcelReader.readIntField(parcel, header);
                    continue;
                }
                case 6: {
                    cpuAbi = ParcelReader.readString(parcel, header);
                    continue;
                }
                case 7: {
                    requestedPerms = ParcelReader.readStringList(parcel, header);
                    continue;
                }
                case 8: {
                    isolated = ParcelReader.readBooleanField(parcel, header);
                    continue;
                }
                case 9: {
                    hasCode = ParcelReader.readBooleanField(parcel, header);
                    continue;
                }
                default: {
                    // Unknown field ids are skipped rather than rejected, so a parcel carrying
                    // extra fields still decodes.
                    ParcelReader.skipField(parcel, header);
                    continue;
                }
            }
        }
        ParcelReader.enforceEndPosition(parcel, parcelEnd);
        return new AppInfoParcel(app, pkgName, packageInfo, versionName, versionCode, cpuAbi, requestedPerms, isolated, hasCode);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AppInfoParcel[size];
    }
}
