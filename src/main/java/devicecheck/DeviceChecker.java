/*
 * Offers three separate emulator checks that callers combine as they choose. isEmulator reads only
 * Build fields and needs no instance. hasEmulatorFiles looks for known emulator device and library
 * paths. hasEmulatorTraits asks the telephony service for the operator name, and it is the only
 * check that uses the context.
 */
package devicecheck;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.File;

/**
 * Tells whether the app runs on an emulator, from the build properties, the files an emulator
 * leaves on the device, and the telephony values an emulator reports.
 */
public final class DeviceChecker {
    private static final String[] EMULATOR_FILES = {
            "/dev/socket/qemud", "/dev/qemu_pipe", "/system/lib/libc_malloc_debug_qemu.so",
            "/sys/qemu_trace", "/system/bin/qemu-props", "/dev/goldfish_pipe"};

    private final Context context;

    public DeviceChecker(Context context) {
        this.context = context;
    }

    public static boolean isEmulator() {
        // Any one matching property is enough. Brand and device count only together, when both
        // start with "generic".
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for") || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT) || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu");
    }

    public boolean hasEmulatorFiles() {
        // Returns on the first path that exists, so one of the six files is enough to give true.
        for (String path : EMULATOR_FILES) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    public boolean hasEmulatorTraits() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A missing telephony service gives false. The operator name matches "Android" in any
        // letter case.
        return telephony != null && "Android".equalsIgnoreCase(telephony.getNetworkOperatorName());
    }
}
