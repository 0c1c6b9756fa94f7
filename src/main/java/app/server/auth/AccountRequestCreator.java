/*
 * Rebuilds an AccountRequest from a Parcel written by AccountRequest.writeToParcel. It reads the
 * object header to get the end position, then reads tagged fields until the data position reaches
 * it, choosing a reader by field number. Fields missing from the parcel keep their defaults of 0
 * or null. Unknown numbers are skipped, so a payload that carries extra fields still parses.
 */
package app.server.auth;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.parcel.ParcelReader;

public final class AccountRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        int validateObjectHeader = ParcelReader.readObjectHeader(source);
        int version = 0;
        int resolution = 0;
        Account account = null;
        GoogleSignInAccount signInAccount = null;

        while (source.dataPosition() < validateObjectHeader) {
            int param = source.readInt();
            // The char cast keeps the low 16 bits of the tag, which hold the field number. The
            // full tag is still passed to each reader.
            switch ((char) param) {
                case 1:
                    version = ParcelReader.readIntField(source, param);
                    break;
                case 2:
                    account = ParcelReader.readParcelable(source, param, Account.CREATOR);
                    break;
                case 3:
                    resolution = ParcelReader.readIntField(source, param);
                    break;
                case 4:
                    signInAccount = ParcelReader.readParcelable(source, param,
                            GoogleSignInAccount.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(source, param);
                    break;
            }
        }
        // Runs after the loop has consumed every field up to the end position and before the
        // object is constructed.
        ParcelReader.enforceEndPosition(source,validateObjectHeader);
        return new AccountRequest(version, account, resolution, signInAccount);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AccountRequest[size];
    }
}
