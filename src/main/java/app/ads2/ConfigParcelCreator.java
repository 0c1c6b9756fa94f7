package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfigParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel in) {
        int dataEnd = app.parcel.ParcelReader.readObjectHeader(in);
        String stringField2 = null;
        byte[] bytesField4 = null;
        String[] stringsField5 = null;
        String[] stringsField6 = null;
        boolean boolField1 = false;
        boolean boolField7 = false;
        long longField8 = 0;
        int intField3 = 0;
        while (in.dataPosition() < dataEnd) {
            int header = in.readInt();
            switch ((char) header) {
                case '\u0001':
                    boolField1 = app.parcel.ParcelReader.readBooleanField(in, header);
                    break;
                case '\u0002':
                    stringField2 = app.parcel.ParcelReader.readString(in, header);
                    break;
                case '\u0003':
                    intField3 = app.parcel.ParcelReader.readIntField(in, header);
                    break;
                case '\u0004':
                    bytesField4 = app.parcel.ParcelReader.readByteArray(in, header);
                    break;
                case '\u0005':
                    stringsField5 = app.parcel.ParcelReader.readStringArray(in, header);
                    break;
                case '\u0006':
                    stringsField6 = app.parcel.ParcelReader.readStringArray(in, header);
                    break;
                case '\u0007':
                    boolField7 = app.parcel.ParcelReader.readBooleanField(in, header);
                    break;
                case '\b':
                    longField8 = app.parcel.ParcelReader.readLongField(in, header);
                    break;
                default:
                    app.parcel.ParcelReader.skipField(in, header);
                    break;
            }
        }
        app.parcel.ParcelReader.enforceEndPosition(in, dataEnd);
        return new ConfigParcel(boolField1, stringField2, intField3, bytesField4, stringsField5, stringsField6, boolField7, longField8);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ConfigParcel[size];
    }
}
