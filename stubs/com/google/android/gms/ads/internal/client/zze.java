// Stand-in for Google Mobile Ads' internal ad error parcel (minified name zze): the error code,
// message and domain, the error that caused it, and the response info binder.
package com.google.android.gms.ads.internal.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;

public final class zze implements Parcelable {
    public final int zza;
    public final String zzb;
    public final String zzc;
    public zze zzd;
    public IBinder zze;

    public zze(int code, String message, String domain, zze cause, IBinder responseInfo) {
        this.zza = code;
        this.zzb = message;
        this.zzc = domain;
        this.zzd = cause;
        this.zze = responseInfo;
    }

    /** The error as a public AdError. */
    public final AdError zza() {
        return new AdError(this.zza, this.zzb, this.zzc);
    }

    /** The error as a public LoadAdError. */
    public final LoadAdError zzb() {
        return new LoadAdError(this.zza, this.zzb, this.zzc);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.zza);
        out.writeString(this.zzb);
        out.writeString(this.zzc);
        out.writeParcelable(this.zzd, flags);
        out.writeStrongBinder(this.zze);
    }

    public static final Parcelable.Creator<zze> CREATOR = new Parcelable.Creator<zze>() {
        @Override
        public zze createFromParcel(Parcel in) {
            int code = in.readInt();
            String message = in.readString();
            String domain = in.readString();
            zze cause = in.readParcelable(zze.class.getClassLoader());
            IBinder responseInfo = in.readStrongBinder();
            return new zze(code, message, domain, cause, responseInfo);
        }

        @Override
        public zze[] newArray(int size) {
            return new zze[size];
        }
    };
}
