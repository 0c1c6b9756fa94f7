/*
 * Rebuilds an AdParcel from a parcel written as a header followed by tagged fields. Fields 1 and 2
 * are strings, 3 is an ad size and 4 is an ad request.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

public final class RequestParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The header yields the absolute position where this object's fields end.
        int end = ParcelReader.readObjectHeader(parcel);
        String string1 = null;
        String string2 = null;
        zzq adSize = null;
        zzl adRequest = null;
        while (parcel.dataPosition() < end) {
            int pos = parcel.readInt();
            // The cast keeps the low 16 bits of the field header as the field id. A repeated id
            // overwrites the earlier value, and an absent field stays null.
            switch ((char) pos) {
                case 1 -> string1 = ParcelReader.readString(parcel, pos);
                case 2 -> string2 = ParcelReader.readString(parcel, pos);
                case 3 -> adSize = ParcelReader.readParcelable(parcel, pos, zzq.CREATOR);
                case 4 -> adRequest = ParcelReader.readParcelable(parcel, pos, zzl.CREATOR);
                // Unknown ids are skipped so that extra fields do not stop parsing.
                default -> ParcelReader.skipField(parcel, pos);
            }
        }
        // This checks that reading stopped exactly at the end position from the header.
        ParcelReader.enforceEndPosition(parcel, end);
        return new AdParcel(string1, string2, adSize, adRequest);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdParcel[size];
    }
}
