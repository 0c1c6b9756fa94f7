/*
 * Decodes a ScopeListResult from the scope list and account name written by its writeToParcel.
 */
package app.signin;

import app.parcel.ParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ScopeListCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ArrayList<String> scopes = null;
        int num = ParcelReader.readObjectHeader(parcel);
        String accountName = null;
        // Id 1 holds the scope list and id 2 the account name, and other ids are skipped.
        while (parcel.dataPosition() < num) {
            int temp = parcel.readInt();
            switch (((char) temp)) {
                case 1:
                    scopes = ParcelReader.readStringList(parcel, temp);
                    break;
                case 2:
                    accountName = ParcelReader.readString(parcel, temp);
                    break;
                default:
                    ParcelReader.skipField(parcel, temp);
                    break;
            }
        }
        ParcelReader.enforceEndPosition(parcel, num);
        // The constructor takes the name first although it is field 2. Either value is null when
        // its field was absent, and a null name makes getStatus report extends_.
        return new ScopeListResult(accountName, scopes);
    }

    @Override
    public final Object[] newArray(int num) {
        return new ScopeListResult[num];
    }
}
