package device;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/** Facts about the device the monitoring reports carry. */
public final class DeviceInfo {
    public static final DeviceInfo INSTANCE = new DeviceInfo();

    private DeviceInfo() {
    }

    /**
     * A number that stays the same for this device: the hash of its Android id, or of its maker,
     * model and build when there is no id.
     */
    public static int getDeviceHash(Context context) {
        String androidId = null;
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (RuntimeException e) {
            androidId = null;
        }
        if (androidId != null && !androidId.isEmpty()) {
            return androidId.hashCode();
        }
        return (Build.MANUFACTURER + "/" + Build.MODEL + "/" + Build.FINGERPRINT).hashCode();
    }
}
