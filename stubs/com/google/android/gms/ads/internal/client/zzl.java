// Stand-in for Google Mobile Ads' internal ad request parcel (minified name zzl): the fields the
// code reads (the test flag zzf, the extras bundle zzm, the content URL pattern zzp and the
// preloaded ad string zzx), written to and read from a parcel in that order.
package com.google.android.gms.ads.internal.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class zzl implements Parcelable {
    public boolean zzf;
    public Bundle zzm;
    public String zzp;
    public String zzx;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.zzf ? 1 : 0);
        out.writeBundle(this.zzm);
        out.writeString(this.zzp);
        out.writeString(this.zzx);
    }

    public static final Parcelable.Creator<zzl> CREATOR = new Parcelable.Creator<zzl>() {
        @Override
        public zzl createFromParcel(Parcel in) {
            zzl request = new zzl();
            request.zzf = in.readInt() != 0;
            request.zzm = in.readBundle(zzl.class.getClassLoader());
            request.zzp = in.readString();
            request.zzx = in.readString();
            return request;
        }

        @Override
        public zzl[] newArray(int size) {
            return new zzl[size];
        }
    };
}
