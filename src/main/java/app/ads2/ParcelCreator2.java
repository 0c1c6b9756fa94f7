/*
 * Rebuilds a BlobParcel from a Parcel by reading one length-delimited object, taking field 1 as
 * the int version and field 2 as the byte array.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class ParcelCreator2 implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.readObjectHeader(parcel);
      // Fields absent from the parcel keep these defaults of 0 and null.
      int version = 0;
      byte[] data = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The low 16 bits of the header carry the field id. Unknown ids are skipped, so extra
         // fields do not break reading.
         char fieldId = (char)header;
         switch(fieldId) {
         case 1:
            version = ParcelReader.readIntField(parcel, header);
            break;
         case 2:
            data = ParcelReader.readByteArray(parcel, header);
            break;
         default:
            ParcelReader.skipField(parcel, header);
         }
      }

      ParcelReader.enforceEndPosition(parcel, end);
      return new BlobParcel(version, data);
   }

   @Override
   public final Object[] newArray(int size) {
      return new BlobParcel[size];
   }
}
