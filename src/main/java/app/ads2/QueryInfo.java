package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractSafeParcelable;
import app.parcel.ParcelReader;
import app.util3.ParcelWriter;

/**
 * The optional query block of an AdRequestParcel (parcel field 10), set after the request is built.
 * No code of the app reads or writes a field of the block, so none is carried: it is written as an
 * empty object, and reading skips every field the sender put in it.
 */
public final class QueryInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<QueryInfo> CREATOR = new Parcelable.Creator<QueryInfo>() {
        @Override
        public QueryInfo createFromParcel(Parcel parcel) {
            int end = ParcelReader.readObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                ParcelReader.skipField(parcel, parcel.readInt());
            }
            ParcelReader.enforceEndPosition(parcel, end);
            return new QueryInfo();
        }

        @Override
        public QueryInfo[] newArray(int size) {
            return new QueryInfo[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.finishHeader(dest, header);
    }
}
