// Stand-in for Google Mobile Ads' internal parcel zzdu, a field of the ad request parcel
// (AdRequestParcel2.adRequestConfig): the code never reads its contents, so it carries none and
// writes nothing.
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzdu implements Parcelable {
    public static final Parcelable.Creator<zzdu> CREATOR = new Parcelable.Creator<zzdu>() {
        @Override
        public zzdu createFromParcel(Parcel in) {
            return new zzdu();
        }

        @Override
        public zzdu[] newArray(int size) {
            return new zzdu[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
