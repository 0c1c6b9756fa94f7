// Stand-in for the Google Mobile Ads SDK's util.zzaz: an error passed across a binder as a parcel
// (its message and code); zza() turns it back into an exception.
package com.google.android.gms.ads.internal.util;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzaz implements Parcelable {
    public final String message;
    public final int errorCode;

    public zzaz(String message, int errorCode) {
        this.message = message;
        this.errorCode = errorCode;
    }

    /** The parcel for a caught throwable: its message, code 0. */
    public static zzaz zzb(Throwable throwable) {
        return new zzaz(throwable == null ? null : throwable.getMessage(), 0);
    }

    /** The error as an exception again. */
    public Throwable zza() {
        return new Exception(message);
    }

    public static final Creator<zzaz> CREATOR = new Creator<zzaz>() {
        @Override
        public zzaz createFromParcel(Parcel in) {
            return new zzaz(in.readString(), in.readInt());
        }

        @Override
        public zzaz[] newArray(int size) {
            return new zzaz[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(message);
        out.writeInt(errorCode);
    }
}
