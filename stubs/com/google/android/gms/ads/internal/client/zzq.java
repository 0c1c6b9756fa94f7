// Stand-in for the Google Mobile Ads SDK's client.zzq (the ad size parcel): the format an ad is
// loaded for and its size in pixels (zzf wide, zzc high; 0 for full-screen formats).
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzq implements Parcelable {
    /** The format: "interstitial", "app_open", "rewarded" or a banner's "WIDTHxHEIGHT". */
    public final String format;
    /** Height in pixels. */
    public final int zzc;
    /** Width in pixels. */
    public final int zzf;

    /** The size of an interstitial (full screen). */
    public zzq() {
        this("interstitial", 0, 0);
    }

    public zzq(String format, int widthPixels, int heightPixels) {
        this.format = format;
        this.zzf = widthPixels;
        this.zzc = heightPixels;
    }

    /** The size of an app-open ad (full screen). */
    public static zzq zzb() {
        return new zzq("app_open", 0, 0);
    }

    /** The size of a rewarded ad (full screen). */
    public static zzq zzd() {
        return new zzq("rewarded", 0, 0);
    }

    public static final Creator<zzq> CREATOR = new Creator<zzq>() {
        @Override
        public zzq createFromParcel(Parcel in) {
            return new zzq(in.readString(), in.readInt(), in.readInt());
        }

        @Override
        public zzq[] newArray(int size) {
            return new zzq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(format);
        out.writeInt(zzf);
        out.writeInt(zzc);
    }
}
