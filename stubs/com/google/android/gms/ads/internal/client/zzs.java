// Stand-in for the Google Mobile Ads SDK's client.zzs: a small event parcel carrying one int (zza)
// that a listener receives through zzdg.zze.
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzs implements Parcelable {
    public final int zza;

    public zzs(int zza) {
        this.zza = zza;
    }

    public static final Creator<zzs> CREATOR = new Creator<zzs>() {
        @Override
        public zzs createFromParcel(Parcel in) {
            return new zzs(in.readInt());
        }

        @Override
        public zzs[] newArray(int size) {
            return new zzs[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(zza);
    }
}
