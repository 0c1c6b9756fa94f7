/*
 * Parcelable creator for ResponseParcel. It reads a header that gives the end position, then loops
 * over tagged fields until it reaches that position, and builds the result from fields 1, 2 and 3.
 */
package app.ads2;

import android.os.Parcel;

import app.parcel.ParcelReader;

public final class DataCreator implements android.os.Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int length = ParcelReader.readObjectHeader(parcel);
      int firstValue = 0;
      byte[] byteArray = null;
      int secondValue = 0;

      while (parcel.dataPosition() < length) {
         int fieldHeader = (int) parcel.readInt();
         // The char cast keeps the low 16 bits of the header as the field id. Unknown ids are
         // skipped, so an absent field leaves its value at 0 or null.
         switch ((char)fieldHeader) {
            case 1:
               secondValue = ParcelReader.readIntField(parcel, fieldHeader);
               break;
            case 2:
               byteArray = ParcelReader.readByteArray(parcel, fieldHeader);
               break;
            case 3:
               firstValue = ParcelReader.readIntField(parcel, fieldHeader);
               break;
            default:
               ParcelReader.skipField(parcel, fieldHeader);
         }
      }

      ParcelReader.enforceEndPosition(parcel, length);
      // Field 1 becomes the second constructor argument and field 3 the third.
      return new ResponseParcel(byteArray, secondValue, firstValue);
   }

   @Override
   public final Object[] newArray(int arraySize) {
      return new ResponseParcel[arraySize];
   }
}
