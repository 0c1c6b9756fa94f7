/*
 * Holds an account request as four immutable fields and writes them into a Parcel through
 * ParcelWriter, tagging them as fields 1 to 4. AccountRequestCreator reads the same numbers back,
 * so the field numbering in both classes must stay in step.
 */
package app.server.auth;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.parcel.AbstractSafeParcelable;
import app.util3.ParcelWriter;

public final class AccountRequest extends AbstractSafeParcelable {
    public final int version;
    public final Account account;
    public final int resolution;
    public final GoogleSignInAccount signInAccount;

    public AccountRequest(int version, Account account, int resolution,
                   GoogleSignInAccount googleSignInAccount) {
        this.version = version;
        this.account = account;
        this.resolution = resolution;
        this.signInAccount = googleSignInAccount;
    }

    public static final Parcelable.Creator<AccountRequest> CREATOR = new AccountRequestCreator();

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value returned by beginHeader is passed to finishHeader after field 4, so all four
        // fields are written between the two calls.
        int objectHeader = ParcelWriter.beginHeader(dest, 20293);
        ParcelWriter.writeIntValue(dest, 1, this.version);
        ParcelWriter.writeParcelable(dest, 2, this.account, flags);
        ParcelWriter.writeIntValue(dest, 3, this.resolution);
        ParcelWriter.writeParcelable(dest, 4, this.signInAccount, flags);
        ParcelWriter.finishHeader(dest, objectHeader);
    }
}
