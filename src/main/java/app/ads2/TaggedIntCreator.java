package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

/**
 * Reads a TaggedIntParcel back in the layout its writeToParcel uses: type at id 1, label at 2,
 * count at 3 and version at 1000. Unknown ids are skipped.
 */
public final class TaggedIntCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel in) {
        int dataEnd = ParcelReader.readObjectHeader(in);
        String label = null;
        int type = 0;
        int count = 0;
        int version = 0;
        while (in.dataPosition() < dataEnd) {
            int header = in.readInt();
            switch (header & 0xFFFF) {
                case 1:
                    type = ParcelReader.readIntField(in, header);
                    break;
                case 2:
                    label = ParcelReader.readString(in, header);
                    break;
                case 3:
                    count = ParcelReader.readIntField(in, header);
                    break;
                case 1000:
                    version = ParcelReader.readIntField(in, header);
                    break;
                default:
                    ParcelReader.skipField(in, header);
                    break;
            }
        }
        ParcelReader.enforceEndPosition(in, dataEnd);
        // The constructor takes (label, version, type, count).
        return new TaggedIntParcel(label, version, type, count);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new TaggedIntParcel[size];
    }
}
