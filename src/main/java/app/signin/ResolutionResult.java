/*
 * A parcelable result holding a version, a status code and an optional resolution Intent.
 * ResolutionCreator decodes what writeToParcel writes, and getStatus maps the code to a Status.
 */
package app.signin;

import app.parcel.AbstractSafeParcelable;
import app.util3.ParcelWriter;

import api.result.Result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class ResolutionResult extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<ResolutionResult> CREATOR = new ResolutionCreator();
    public final Intent resolutionIntent;
    public final int statusCode;
    public final int version;

    /**
     * Defaults to version 2, status code 0 and no intent, so getStatus reports Status.switch_.
     */
    public ResolutionResult() {
        this(2, 0, null);
    }

    public ResolutionResult(int num, int num2, Intent resolutionIntent2) {
        this.version = num;
        this.statusCode = num2;
        this.resolutionIntent = resolutionIntent2;
    }

    @Override
    public final Status getStatus() {
        // Only code 0 yields switch_. Any other value, for example 7 or -1, yields extends_.
        if (this.statusCode == 0) {
            return Status.switch_;
        }
        return Status.extends_;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeIntValue(parcel, 1, this.version);
        ParcelWriter.writeIntValue(parcel, 2, this.statusCode);
        ParcelWriter.writeParcelable(parcel, 3, this.resolutionIntent, flags);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
