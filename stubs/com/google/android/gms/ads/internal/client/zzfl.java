// Stand-in for the Google Mobile Ads SDK's client.zzfl: a native or video ad's video options
// (start muted, custom controls asked for, click to expand asked for).
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzfl implements Parcelable {
    public final boolean startMuted;
    public final boolean customControlsRequested;
    public final boolean clickToExpandRequested;

    public zzfl(boolean startMuted, boolean customControlsRequested, boolean clickToExpandRequested) {
        this.startMuted = startMuted;
        this.customControlsRequested = customControlsRequested;
        this.clickToExpandRequested = clickToExpandRequested;
    }

    public static final Creator<zzfl> CREATOR = new Creator<zzfl>() {
        @Override
        public zzfl createFromParcel(Parcel in) {
            return new zzfl(in.readInt() != 0, in.readInt() != 0, in.readInt() != 0);
        }

        @Override
        public zzfl[] newArray(int size) {
            return new zzfl[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(startMuted ? 1 : 0);
        out.writeInt(customControlsRequested ? 1 : 0);
        out.writeInt(clickToExpandRequested ? 1 : 0);
    }
}
