/*
 * Carries six ints and a string across binder as a safe parcel. The constructor only stores
 * values; writeToParcel writes each one under its own field id inside one header frame, and
 * CREATOR reads them back.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractSafeParcelable;
import app.util3.ParcelWriter;

/**
 * Six numbers and a string sent over binder as a safe parcel, under field ids 1 to 7 (read back by
 * TrackInfoCreator).
 */
public final class TrackInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TrackInfo> CREATOR = new TrackInfoCreator();

    public final int bufferSize;
    public final int bitrate;
    public final int width;
    public final int height;
    public final int sampleRate;
    public final int sampleSize;
    public final String str;

    public TrackInfo(int bufferSize, int bitrate, int width, int height, int sampleRate, int sampleSize, String str) {
        this.bufferSize = bufferSize;
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
        this.sampleRate = sampleRate;
        this.sampleSize = sampleSize;
        this.str = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value beginHeader returns must be handed to finishHeader after the last field, which
        // closes the frame.
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeIntValue(parcel, 1, this.bufferSize);
        ParcelWriter.writeIntValue(parcel, 2, this.bitrate);
        ParcelWriter.writeIntValue(parcel, 3, this.width);
        ParcelWriter.writeIntValue(parcel, 4, this.height);
        // The string takes id 5, ahead of sampleRate and sampleSize, so the reader must match
        // fields by these ids, not by constructor order.
        ParcelWriter.writeString(parcel, 5, this.str);
        ParcelWriter.writeIntValue(parcel, 6, this.sampleRate);
        ParcelWriter.writeIntValue(parcel, 7, this.sampleSize);
        ParcelWriter.finishHeader(parcel, header);
    }
}
