/*
 * Two static helpers: one checks whether the app holds UPDATE_DEVICE_STATS, and the other sets
 * hyphenation frequency on a StaticLayout builder.
 */
package app.compat;

import android.Manifest;
import android.content.Context;
import android.text.StaticLayout;

public final class DeviceStatsCompat {
    /**
     * Returns PERMISSION_GRANTED or PERMISSION_DENIED, as checkSelfPermission reports.
     */
    public static int checkUpdateDeviceStats(Context context) {
        return context.checkSelfPermission(Manifest.permission.UPDATE_DEVICE_STATS);
    }

    public static void setHyphenationFrequency(StaticLayout.Builder builder, int frequency) {
        builder.setHyphenationFrequency(frequency);
    }
}
