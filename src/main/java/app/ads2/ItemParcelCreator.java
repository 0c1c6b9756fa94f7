/*
 * Creator that reads an ItemParcel from a header-framed parcel. The header gives the end position,
 * and the loop then reads field headers until that point: field 2 is read as a zzl and field 3 as
 * a string. Any other field is skipped, and an absent field stays null.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

import com.google.android.gms.ads.internal.client.zzl;

public final class ItemParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readObjectHeader = ParcelReader.readObjectHeader(parcel);
        zzl adInfo = null;
        String text = null;
        while (parcel.dataPosition() < readObjectHeader) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which serve as the field id.
            switch ((char) header) {
                case 2:
                    adInfo = ParcelReader.readParcelable(parcel, header, zzl.CREATOR);
                    break;
                case 3:
                    text = ParcelReader.readString(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Checks the final read position against the end taken from the header before building the
        // result.
        ParcelReader.enforceEndPosition(parcel, readObjectHeader);
        return new ItemParcel(adInfo, text);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ItemParcel[i];
    }
}
