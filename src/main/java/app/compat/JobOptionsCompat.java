/*
 * Pairs two unrelated setters: one nulls the output color space of bitmap decode options, and the
 * other sets a job's battery-not-low requirement.
 */
package app.compat;

import android.app.job.JobInfo;
import android.graphics.BitmapFactory;

public final class JobOptionsCompat {

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void setRequiresBatteryNotLow(JobInfo.Builder builder, boolean batteryNotLow) {
        builder.setRequiresBatteryNotLow(batteryNotLow);
    }
}
