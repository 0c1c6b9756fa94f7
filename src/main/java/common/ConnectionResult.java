/*
 * Holds the result of a connection attempt and carries it across a Parcel. The two short
 * constructors fix versionCode at 1, and SUCCESS is one shared code-0 instance. isSuccess and
 * hasResolution read only errorCode and pendingIntent. writeToParcel and CREATOR must keep the
 * same field order: versionCode, errorCode, a 1/0 flag for the intent, the intent itself when the
 * flag is 1, then the message. equals and hashCode use errorCode, pendingIntent and errorMessage
 * but not versionCode.
 */
package common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The outcome of a connection attempt to a Google service: an error code (0 is success), an
 * optional PendingIntent that resolves the error, and an optional message.
 */
public final class ConnectionResult implements Parcelable {
    public static final ConnectionResult SUCCESS = new ConnectionResult(0);

    public static final Parcelable.Creator<ConnectionResult> CREATOR = new Parcelable.Creator<ConnectionResult>() {
        @Override
        public ConnectionResult createFromParcel(Parcel parcel) {
            int version = parcel.readInt();
            int code = parcel.readInt();
            // The int flag tells whether writeToParcel wrote an intent, and any non-zero value
            // counts as present. Reading it first keeps the intent's data and the message that
            // follows in step with what was written.
            PendingIntent intent = parcel.readInt() != 0 ? PendingIntent.CREATOR.createFromParcel(parcel) : null;
            String message = parcel.readString();
            return new ConnectionResult(version, code, intent, message);
        }

        @Override
        public ConnectionResult[] newArray(int size) {
            return new ConnectionResult[size];
        }
    };

    public final int versionCode;
    public final int errorCode;
    public final PendingIntent pendingIntent;
    public final String errorMessage;

    public ConnectionResult(int versionCode, int errorCode, PendingIntent pendingIntent, String errorMessage) {
        this.versionCode = versionCode;
        this.errorCode = errorCode;
        this.pendingIntent = pendingIntent;
        this.errorMessage = errorMessage;
    }

    public ConnectionResult(int errorCode) {
        this(1, errorCode, null, null);
    }

    public ConnectionResult(int errorCode, PendingIntent pendingIntent) {
        this(1, errorCode, pendingIntent, null);
    }

    public boolean isSuccess() {
        return errorCode == 0;
    }

    /** A resolution exists when the error code asks for one and an intent is present. */
    public boolean hasResolution() {
        // Example: code 6 with an intent gives true, while code 0 with an intent, or code 4 with a
        // null intent, gives false.
        return errorCode != 0 && pendingIntent != null;
    }

    /** The constant name of an error code, or "UNKNOWN_ERROR_CODE(n)". */
    public static String errorCodeToString(int code) {
        // Codes without a case, such as 12 or 25, fall to the default, so 12 comes out as
        // "UNKNOWN_ERROR_CODE(12)".
        switch (code) {
            case -1: return "UNKNOWN";
            case 0: return "SUCCESS";
            case 1: return "SERVICE_MISSING";
            case 2: return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3: return "SERVICE_DISABLED";
            case 4: return "SIGN_IN_REQUIRED";
            case 5: return "INVALID_ACCOUNT";
            case 6: return "RESOLUTION_REQUIRED";
            case 7: return "NETWORK_ERROR";
            case 8: return "INTERNAL_ERROR";
            case 9: return "SERVICE_INVALID";
            case 10: return "DEVELOPER_ERROR";
            case 11: return "LICENSE_CHECK_FAILED";
            case 13: return "CANCELED";
            case 14: return "TIMEOUT";
            case 15: return "INTERRUPTED";
            case 16: return "API_UNAVAILABLE";
            case 17: return "SIGN_IN_FAILED";
            case 18: return "SERVICE_UPDATING";
            case 19: return "SERVICE_MISSING_PERMISSION";
            case 20: return "RESTRICTED_PROFILE";
            case 21: return "API_VERSION_UPDATE_REQUIRED";
            case 22: return "RESOLUTION_ACTIVITY_NOT_FOUND";
            case 23: return "API_DISABLED";
            case 24: return "API_DISABLED_FOR_CONNECTION";
            case 99: return "UNFINISHED";
            case 1500: return "DRIVE_EXTERNAL_STORAGE_REQUIRED";
            default: return "UNKNOWN_ERROR_CODE(" + code + ")";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ConnectionResult)) return false;
        ConnectionResult other = (ConnectionResult) o;
        // versionCode is left out, so a result read with another version still equals one built
        // here with the same code, intent and message. Objects.equals lets null intents and
        // messages compare.
        return errorCode == other.errorCode
                && java.util.Objects.equals(pendingIntent, other.pendingIntent)
                && java.util.Objects.equals(errorMessage, other.errorMessage);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal results hash alike; the int
        // code is boxed into the array.
        return java.util.Arrays.hashCode(new Object[]{errorCode, pendingIntent, errorMessage});
    }

    @Override
    public String toString() {
        // The code is shown by its name through errorCodeToString, for example
        // statusCode=NETWORK_ERROR for 7.
        return "ConnectionResult{statusCode=" + errorCodeToString(errorCode) + ", resolution=" + pendingIntent
                + ", message=" + errorMessage + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(versionCode);
        parcel.writeInt(errorCode);
        // Writes 1 or 0 ahead of the intent so createFromParcel knows whether to read one; a null
        // intent writes only the 0.
        if (pendingIntent != null) {
            parcel.writeInt(1);
            pendingIntent.writeToParcel(parcel, flags);
        } else {
            parcel.writeInt(0);
        }
        // The message goes last and may be null, matching the readString that ends
        // createFromParcel.
        parcel.writeString(errorMessage);
    }
}
