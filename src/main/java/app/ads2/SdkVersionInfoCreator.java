package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

public final class SdkVersionInfoCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Fields are read until the end offset taken from the object header.
    int end = ParcelFieldHelper.ParcelReader.readObjectHeader(parcel);
    String str = null;
    int firstInt = 0;
    int secondInt = 0;
    boolean firstFlag = false;
    boolean secondFlag = false;

    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The field id is the low 16 bits of the header. Unknown ids are skipped, and absent fields
      // keep null, 0 or false.
      switch ((char) header) {
        case 2:
          str = ParcelFieldHelper.ParcelReader.readString(parcel, header);
          break;
        case 3:
          firstInt = ParcelFieldHelper.ParcelReader.readIntField(parcel, header);
          break;
        case 4:
          secondInt = ParcelFieldHelper.ParcelReader.readIntField(parcel, header);
          break;
        case 5:
          firstFlag = ParcelFieldHelper.ParcelReader.readBooleanField(parcel, header);
          break;
        case 6:
          secondFlag = ParcelFieldHelper.ParcelReader.readBooleanField(parcel, header);
          break;
        default:
          ParcelFieldHelper.ParcelReader.skipField(parcel, header);
      }
    }

    ParcelFieldHelper.ParcelReader.enforceEndPosition(parcel, end);
    return new SignalSettings(str, firstInt, secondInt, firstFlag, secondFlag);
  }

  @Override
  public final Object[] newArray(int size) {
    return new SignalSettings[size];
  }
}
