/*
 * Three unrelated one-line helpers: nulling the output config of bitmap decode options,
 * registering a not-exported filter with no receiver, and setting a job's storage-not-low
 * requirement.
 */
package app.compat;

import android.app.job.JobInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;

public final class BroadcastCompat {
    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    /**
     * With a null receiver nothing is registered; the call only returns the current sticky Intent
     * matching the filter, or null if there is none.
     */
    public static Intent registerUnexportedReceiver(Context context, IntentFilter intentFilter) {
        return context.registerReceiver(null, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void setRequiresStorageNotLow(JobInfo.Builder builder, boolean storageNotLow) {
        builder.setRequiresStorageNotLow(storageNotLow);
    }
}
