/*
 * Rebuilds a ParcelableState from a parcel in a header-delimited field layout. It reads the end
 * position, then loops over field headers and dispatches field numbers 2 to 6 to typed readers.
 * Unknown numbers are skipped, so newer writers with extra fields still parse. After the loop it
 * hands the final position check to ParcelReader.
 */
package app.ads2;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class ParcelableStateCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel in) {
      int stop = app.parcel.ParcelReader.readObjectHeader(in);
      ParcelFileDescriptor f = null;
      boolean hasFd = false;
      boolean useSimpleReplay = false;
      // These defaults remain for any field absent from the parcel.
      long startTime = 0L;
      boolean onSessionReset = false;
      while (true) {
         int pos = in.dataPosition();
         if (pos >= stop) {
            break;
         }
         int header = in.readInt();
         // The char cast keeps the low 16 bits as the field number, e.g. header 0x00040003 gives
         // 3, which fills hasFd.
         int number = (char) header;
         if (number != 2) {
            if (number != 3) {
               if (number != 4) {
                  if (number != 5) {
                     if (number != 6) {
                        app.parcel.ParcelReader.skipField(in, header);
                        continue;
                     }

                     onSessionReset = app.parcel.ParcelReader.readBooleanField(in, header);
                  } else {
                     startTime = app.parcel.ParcelReader.readLongField(in, header);
                  }
               } else {
                  useSimpleReplay = app.parcel.ParcelReader.readBooleanField(in, header);
               }
            } else {
               hasFd = app.parcel.ParcelReader.readBooleanField(in, header);
            }
         } else {
            f = app.parcel.ParcelReader.readParcelable(in, header, ParcelFileDescriptor.CREATOR);
         }
      }

      app.parcel.ParcelReader.enforceEndPosition(in, stop);
      return new ParcelableState(f, hasFd, useSimpleReplay, startTime, onSessionReset);
   }

   @Override
   public final Object[] newArray(int size) {
      // Array creator required by Parcelable.Creator; elements start null.
      return new ParcelableState[size];
   }
}
