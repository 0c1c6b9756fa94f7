/*
 * Carries telemetry settings across a binder: the constructor stores six values, and writeToParcel
 * writes them under ids 1 to 6 inside one object header, with each int array wrapped in a field
 * header of its own.
 */
package app.server.auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractSafeParcelable;
import app.util3.ParcelWriter;

/**
 * Telemetry settings of a connection: the root options and the method lists. Field ids 1 to 6
 * are the ones TelemetryDataCreator reads.
 */
public final class TelemetryData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TelemetryData> CREATOR = new TelemetryDataCreator();

    public final LoadOptions options;
    public final boolean allowBackground;
    public final boolean disableAutoSignIn;
    /**
     * Arrays are stored by reference, so changes the caller makes later appear when the object is
     * written.
     */
    public final int[] allowedOrigins;
    public final int defaultOrientation;
    public final int[] preferredOrientations;

    public TelemetryData(LoadOptions options, boolean allowBackground, boolean disableAutoSignIn,
            int[] allowedOrigins, int defaultOrientation, int[] preferredOrientations) {
        this.options = options;
        this.allowBackground = allowBackground;
        this.disableAutoSignIn = disableAutoSignIn;
        this.allowedOrigins = allowedOrigins;
        this.defaultOrientation = defaultOrientation;
        this.preferredOrientations = preferredOrientations;
    }

    /**
     * A null array writes nothing, not even a header, so its field id is simply absent from the
     * parcel.
     */
    private static void writeIntArray(Parcel parcel, int field, int[] value) {
        if (value == null) {
            return;
        }
        // The array gets its own field header, opened here and closed with the returned position
        // once the ints are written.
        int start = ParcelWriter.beginHeader(parcel, field);
        parcel.writeIntArray(value);
        ParcelWriter.finishHeader(parcel, start);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, options, flags);
        ParcelWriter.writeBoolean(parcel, 2, allowBackground);
        ParcelWriter.writeBoolean(parcel, 3, disableAutoSignIn);
        writeIntArray(parcel, 4, allowedOrigins);
        ParcelWriter.writeIntValue(parcel, 5, defaultOrientation);
        writeIntArray(parcel, 6, preferredOrientations);
        ParcelWriter.finishHeader(parcel, header);
    }
}
