/*
 * Rebuilds an AdErrorListener from a parcel written as a header-delimited list of numbered fields,
 * and creates typed arrays of it. Fields may arrive in any order; those that never arrive keep 0,
 * false or null.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzfl;

public final class ParcelCreator3 implements Parcelable.Creator {

   @Override
   public final Object createFromParcel(Parcel parcel) {
      // The returned value is the data position where this object ends; the loop reads fields
      // until that position is reached.
      int end = app.parcel.ParcelReader.readObjectHeader(parcel);
      zzfl optionsParcel = null;
      int value1 = 0;
      boolean flag2 = false;
      int value3 = 0;
      boolean flag4 = false;
      int value5 = 0;
      boolean flag7 = false;
      int value8 = 0;
      int value9 = 0;
      boolean flag10 = false;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The char cast keeps the low 16 bits as the field number; for example, a header of
         // 0x00040003 selects field 3.
         switch((char)header) {
         case 1:
            value1 = app.parcel.ParcelReader.readIntField(parcel, header);
            break;
         case 2:
            flag2 = app.parcel.ParcelReader.readBooleanField(parcel, header);
            break;
         case 3:
            value3 = app.parcel.ParcelReader.readIntField(parcel, header);
            break;
         case 4:
            flag4 = app.parcel.ParcelReader.readBooleanField(parcel, header);
            break;
         case 5:
            value5 = app.parcel.ParcelReader.readIntField(parcel, header);
            break;
         case 6:
            optionsParcel = app.parcel.ParcelReader.readParcelable(parcel, header, zzfl.CREATOR);
            break;
         case 7:
            flag7 = app.parcel.ParcelReader.readBooleanField(parcel, header);
            break;
         case 8:
            value8 = app.parcel.ParcelReader.readIntField(parcel, header);
            break;
         case 9:
            value9 = app.parcel.ParcelReader.readIntField(parcel, header);
            break;
         case 10:
            flag10 = app.parcel.ParcelReader.readBooleanField(parcel, header);
            break;
         // Unknown field numbers are skipped rather than rejected; a repeated number overwrites
         // the earlier value.
         default:
            app.parcel.ParcelReader.skipField(parcel, header);
            break;
         }
      }

      // Checks that the reads stopped exactly at the end position before the object is built.
      app.parcel.ParcelReader.enforceEndPosition(parcel, end);
      return new AdErrorListener(value1, flag2, value3, flag4, value5, optionsParcel, flag7, value8, value9, flag10);
   }

   @Override
   public final Object[] newArray(int size) {
      return new AdErrorListener[size];
   }
}
