package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class StringIntParcelCreator
        implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int objectHeader =
                ParcelReader.
                        readObjectHeader(parcel);
        String string = null;
        int i = 0;
        while (parcel.dataPosition() < objectHeader) {
            int i2 =
                    parcel.readInt();
            char c = (char) i2;
            if (c == '\u0002') {
                string =
                        ParcelReader.readString(parcel, i2);
            } else if (c != '\u0003') {
                ParcelReader.
                        skipField(parcel, i2);
            } else {
                i =
                        ParcelReader.
                                readIntField(parcel, i2);
            }
        }
        ParcelReader.
                enforceEndPosition(parcel, objectHeader);
        return new AdData(string, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AdData[i];
    }
}
