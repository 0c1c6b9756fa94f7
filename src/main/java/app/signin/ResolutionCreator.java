/*
 * Decodes a ResolutionResult from the tagged fields written by its writeToParcel.
 */
package app.signin;

import app.parcel.ParcelReader;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResolutionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intent intent = null;
        int num = ParcelReader.readObjectHeader(parcel);
        int num5 = 0;
        int num2 = 0;
        // Id 1 is the version and id 2 the status code, and they reach the constructor in that
        // order. Swapping them would misreport the status through getStatus. Unknown ids are
        // skipped, missing ints stay 0 and a missing intent stays null.
        while (parcel.dataPosition() < num) {
            int temp = parcel.readInt();
            switch (((char) temp)) {
                case 1:
                    num2 = ParcelReader.readIntField(parcel, temp);
                    break;
                case 2:
                    num5 = ParcelReader.readIntField(parcel, temp);
                    break;
                case 3:
                    intent = ParcelReader.readParcelable(parcel, temp, Intent.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, temp);
                    break;
            }
        }
        ParcelReader.enforceEndPosition(parcel, num);
        return new ResolutionResult(num2, num5, intent);
    }

    @Override
    public final Object[] newArray(int num) {
        return new ResolutionResult[num];
    }
}
