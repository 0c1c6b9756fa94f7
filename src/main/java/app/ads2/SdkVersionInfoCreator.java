/*
 * Parcelable creator that rebuilds SignalSettings from a field-tagged parcel object. It reads the
 * end offset from the object header, then reads one field at a time until the parcel position
 * reaches that offset.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class SdkVersionInfoCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = app.parcel.ParcelReader.readObjectHeader(parcel);
    String str = null;
    // A field missing from the parcel keeps its default: null, 0 or false.
    int firstInt = 0;
    int secondInt = 0;
    boolean firstFlag = false;
    boolean secondFlag = false;

    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The char cast keeps the low 16 bits of the header as the field id. Ids 2 to 6 fill the
      // string, the two ints and the two booleans. Any other id is skipped, so unknown fields
      // don't stop parsing.
      switch ((char) header) {
        case 2:
          str = app.parcel.ParcelReader.readString(parcel, header);
          break;
        case 3:
          firstInt = app.parcel.ParcelReader.readIntField(parcel, header);
          break;
        case 4:
          secondInt = app.parcel.ParcelReader.readIntField(parcel, header);
          break;
        case 5:
          firstFlag = app.parcel.ParcelReader.readBooleanField(parcel, header);
          break;
        case 6:
          secondFlag = app.parcel.ParcelReader.readBooleanField(parcel, header);
          break;
        default:
          app.parcel.ParcelReader.skipField(parcel, header);
      }
    }

    // Checks the parcel position against the end offset once the loop ends.
    app.parcel.ParcelReader.enforceEndPosition(parcel, end);
    return new SignalSettings(str, firstInt, secondInt, firstFlag, secondFlag);
  }

  @Override
  public final Object[] newArray(int size) {
    return new SignalSettings[size];
  }
}
