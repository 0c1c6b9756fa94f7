package app.ads2;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

/**
 * Google Play services availability helpers: the device id used in the ping bundle, and the
 * exceptions raised when the services are missing or need repair.
 */
public final class ApiErrors {
    private ApiErrors() {
    }

    /** Reads the device id; the ping bundle's "js" value falls back to it. */
    public static final class id {
        public static final id INSTANCE = new id();

        private id() {
        }

        /** The device's Android id, or null when there is no content resolver or no id. */
        public static String getDeviceId(Context context) {
            ContentResolver resolver = context.getContentResolver();
            return resolver == null ? null : Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID);
        }
    }

    /** Google Play services is not installed, or not available on this device. */
    public static final class NotAvailableException extends Exception {
    }

    /** Google Play services is present but must be updated or enabled by the user first. */
    public static final class RepairableException extends Exception {
    }
}
