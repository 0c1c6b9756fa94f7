/*
 * Rebuilds an AdRequestParcel from a Parcel by walking a block of numbered fields. It reads the
 * block header, then reads one field header after another until the end position and routes each
 * recognised id to the matching reader. Ids it does not handle, including 8, are skipped. Fields
 * that never appear keep their defaults, null or false. A repeated id simply overwrites the
 * earlier value. After the end position is enforced, the collected values are passed to the
 * constructor.
 */
package app.ads2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import java.util.ArrayList;

public final class AdRequestParcelCreator implements Parcelable.Creator {
    @Override
    public final  Object createFromParcel(Parcel parcel) {
        String mediationId = null;
        String sessionToken = null;
        String mediatorToken = null;
        String extraToken = null;
        ArrayList<String> testDevices = null;
        SignalSettings sdkVersionInfo = null;
        QueryInfo queryInfo = null;
        Bundle extras = null;
        // The returned value is compared against dataPosition, so it acts as the end offset of
        // this object's fields.
        int objectHeader = ParcelReader.readObjectHeader(parcel);
        boolean isTestMode = false;
        boolean isDebug = false;
        ApplicationInfo applicationInfo = null;
        PackageInfo packageInfo = null;
        while (parcel.dataPosition() < objectHeader) {
            int field = parcel.readInt();
            // The char cast keeps only the low 16 bits as the id. The full int is still passed to
            // each reader, which needs the rest of the header.
            char fieldId = (char) field;
            switch (fieldId) {
                case 1:
                    extras = ParcelReader.readBundle(parcel, field);
                    break;
                case 2:
                    sdkVersionInfo = ParcelReader.readParcelable(parcel, field, app.ads2.SignalSettings.CREATOR);
                    break;
                case 3:
                    applicationInfo = ParcelReader.readParcelable(parcel, field, ApplicationInfo.CREATOR);
                    break;
                case 4:
                    mediationId = ParcelReader.readString(parcel, field);
                    break;
                case 5:
                    testDevices = ParcelReader.readStringList(parcel, field);
                    break;
                case 6:
                    packageInfo = ParcelReader.readParcelable(parcel, field, PackageInfo.CREATOR);
                    break;
                case 7:
                    sessionToken = ParcelReader.readString(parcel, field);
                    break;
                case 9:
                    mediatorToken = ParcelReader.readString(parcel, field);
                    break;
                case 10:
                    queryInfo = ParcelReader.readParcelable(parcel, field, QueryInfo.CREATOR);
                    break;
                case 11:
                    extraToken = ParcelReader.readString(parcel, field);
                    break;
                case 12:
                    isTestMode = ParcelReader.readBooleanField(parcel, field);
                    break;
                case 13:
                    isDebug = ParcelReader.readBooleanField(parcel, field);
                    break;
                // Skipping unknown ids lets the loop move past fields this reader has no slot for,
                // instead of failing.
                default:
                    ParcelReader.skipField(parcel, field);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end offset taken from the header.
        ParcelReader.enforceEndPosition(parcel, objectHeader);
        // Arguments are passed in field-id order, 1 through 13 with 8 absent.
        return new AdRequestParcel(extras, sdkVersionInfo, applicationInfo, mediationId, testDevices,
                packageInfo, sessionToken, mediatorToken, queryInfo, extraToken, isTestMode, isDebug);
    }

    @Override
    public final  Object[] newArray(int size) {
        // Array type matches the objects createFromParcel returns, not the creator's own class.
        return new AdRequestParcel[size];
    }
}
