// Stand-in for Google Mobile Ads' internal ad request parcel (minified name zzl): the fields the
// code reads (the test flag zzf, the extras bundle zzm, the content URL pattern zzp and the
// preloaded ad string zzx, and the preloaded response zzs), written to and read from a parcel in
// that order.
package com.google.android.gms.ads.internal.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class zzl implements Parcelable {
    public boolean zzf;
    public Bundle zzm;
    public String zzp;
    public String zzx;
    public zzc zzs;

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
        out.writeInt(this.zzs != null ? 1 : 0);
        if (this.zzs != null) {
            out.writeString(this.zzs.zza);
            out.writeString(this.zzs.zzb);
        }
    }

    public static final Parcelable.Creator<zzl> CREATOR = new Parcelable.Creator<zzl>() {
        @Override
        public zzl createFromParcel(Parcel in) {
            zzl request = new zzl();
            request.zzf = in.readInt() != 0;
            request.zzm = in.readBundle(zzl.class.getClassLoader());
            request.zzp = in.readString();
            request.zzx = in.readString();
            if (in.readInt() != 0) {
                request.zzs = new zzc(in.readString(), in.readString());
            }
            return request;
        }

        @Override
        public zzl[] newArray(int size) {
            return new zzl[size];
        }
    };
}
