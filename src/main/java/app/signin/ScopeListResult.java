/*
 * Pairs an account name with a list of scope strings. getStatus depends only on whether the name
 * is present, and writeToParcel emits the fields that ScopeListCreator reads.
 */
package app.signin;

import app.parcel.AbstractSafeParcelable;
import app.util3.ParcelWriter;

import api.result.Result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public final class ScopeListResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<ScopeListResult> CREATOR = new ScopeListCreator();
    public final String accountName;
    public final List<String> scopes;

    public ScopeListResult(String str, ArrayList arrayList) {
        this.scopes = arrayList;
        this.accountName = str;
    }

    @Override
    public final Status getStatus() {
        // The scope list plays no part here. A non-null name, even an empty one, gives switch_,
        // and null gives extends_.
        if (this.accountName != null) {
            return Status.switch_;
        }
        return Status.extends_;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int num) {
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        // Scopes go out as id 1 and the name as id 2, the numbers ScopeListCreator switches on.
        ParcelWriter.writeStringList(parcel, 1, this.scopes);
        ParcelWriter.writeString(parcel, 2, this.accountName);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
