// Stand-in for Google Play services' com.google.android.gms.common.api.Status (a result code, message and optional resolution), with the member names this code calls.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

import common.ConnectionResult;

/**
 * Unlike Play services' Status, this stub is neither Parcelable nor a Result.
 */
public final class Status {
    /** Success (status code 0). */
    public static final Status switch_ = new Status(0);
    /** An internal error (status code 8). */
    public static final Status throws_ = new Status(8);
    /** Canceled (status code 16). */
    public static final Status extends_ = new Status(16);

    public final int versionCode;
    /** The status code. */
    public final int native_;
    /** The status message, or null. */
    public final String public_;
    /** The resolution intent, or null. */
    public final PendingIntent return_;
    public final ConnectionResult connectionResult;

    public Status(int versionCode, int statusCode, String statusMessage, PendingIntent pendingIntent,
            ConnectionResult connectionResult) {
        this.versionCode = versionCode;
        this.native_ = statusCode;
        this.public_ = statusMessage;
        this.return_ = pendingIntent;
        this.connectionResult = connectionResult;
    }

    public Status(int statusCode) {
        this(1, statusCode, null, null, null);
    }

    public Status(int statusCode, String statusMessage) {
        this(1, statusCode, statusMessage, null, null);
    }

    public Status(int statusCode, PendingIntent pendingIntent, String statusMessage) {
        this(1, statusCode, statusMessage, pendingIntent, null);
    }

    public boolean isSuccess() {
        return native_ <= 0;
    }

    public boolean hasResolution() {
        return return_ != null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Status)) return false;
        Status s = (Status) o;
        return versionCode == s.versionCode && native_ == s.native_
                && java.util.Objects.equals(public_, s.public_)
                && java.util.Objects.equals(return_, s.return_)
                && java.util.Objects.equals(connectionResult, s.connectionResult);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[]{versionCode, native_, public_, return_, connectionResult});
    }

    /**
     * Prints the numeric code and the message separately, whereas Play services shows the message,
     * or the code's name if there is none, as statusCode.
     */
    @Override
    public String toString() {
        return "Status{statusCode=" + native_ + ", resolution=" + return_ + ", message=" + public_ + "}";
    }
}
