package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.parcel.ParcelReader;

/**
 * Reads a FlagList back from the fields FlagList.writeToParcel writes: enabled under id 2 and
 * the string list of items under id 3. Other ids are skipped.
 */
public final class FlagListCreator implements Parcelable.Creator<FlagList> {
    @Override
    public final FlagList createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        boolean enabled = false;
        List items = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char field = (char) header;
            if (field == 2) {
                enabled = ParcelReader.readBooleanField(parcel, header);
            } else if (field == 3) {
                items = ParcelReader.readStringList(parcel, header);
            } else {
                ParcelReader.skipField(parcel, header);
            }
        }
        ParcelReader.enforceEndPosition(parcel, end);
        return new FlagList(items, enabled);
    }

    @Override
    public final FlagList[] newArray(int size) {
        return new FlagList[size];
    }
}
