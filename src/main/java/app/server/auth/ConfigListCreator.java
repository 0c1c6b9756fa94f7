/*
 * Rebuilds a ServiceInfoList from a parcel of numbered fields, looping until the end position
 * taken from the object header. Field 1 gives the status code, field 2 gives the ServiceInfo list,
 * and any other field is skipped. A field that never appears leaves status 0 or a null list.
 */
package app.server.auth;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.parcel.ParcelReader;

public final class ConfigListCreator implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel parcel) {
        int i = ParcelReader.readObjectHeader(parcel);
        int j = 0;
        Object items = null;
        do {
            if (parcel.dataPosition() < i) {

                int k;
                int l;
                k = parcel.readInt();
                // Shifting left and then arithmetically right keeps the low 16 bits as a signed
                // field number, so a header of 0x00080002 gives 2.
                l = k <<16;
                l >>= 16;

                switch(l)
                {

                default:
                    ParcelReader.skipField(parcel, k);
                    break;

                case 1: // '\001'
                    j = ParcelReader.readIntField(parcel, k);
                    break;

                case 2: // '\002'
                    int size = ParcelReader.readSize(parcel, k);
                    int dataPosition = parcel.dataPosition();
                    // An empty field yields no list
                    if (size == 0) {
                        items = null;
                        break;
                    }
                    items = parcel.createTypedArrayList(ServiceInfo.CREATOR);
                    // Jumps to the field's end by its declared size, whatever createTypedArrayList
                    // consumed.
                    parcel.setDataPosition(dataPosition + size);
                    break;
                }

            } else {
                ParcelReader.enforceEndPosition(parcel, i);
                return new ServiceInfoList(j, ((List) (items)));
            }
        } while (true);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ServiceInfoList[i];
    }

}
