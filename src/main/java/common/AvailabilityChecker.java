package common;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

/**
 * Tells whether Google Play services is usable on this device and how the user can fix it when
 * it is not (install, update or enable it). One shared instance.
 */
public class AvailabilityChecker {
    public static final String GMS_PACKAGE = "com.google.android.gms";
    public static final Object lock = new Object();
    public static final AvailabilityChecker instance = new AvailabilityChecker();

    public AvailabilityChecker() {
    }

    /**
     * 0 when Google Play services is installed and enabled, 1 (SERVICE_MISSING) when it is not
     * installed, 3 (SERVICE_DISABLED) when it is disabled.
     */
    public int checkGooglePlayServicesAvailable(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            android.content.pm.ApplicationInfo info = pm.getApplicationInfo(GMS_PACKAGE, 0);
            return info.enabled ? 0 : 3;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }

    /**
     * Like checkGooglePlayServicesAvailable, but an installed Google Play services older than
     * minApkVersion gives 2 (SERVICE_VERSION_UPDATE_REQUIRED).
     */
    public int checkAvailability(int minApkVersion, Context context) {
        int status = checkGooglePlayServicesAvailable(context);
        if (status != 0) {
            return status;
        }
        try {
            android.content.pm.PackageInfo info = context.getPackageManager().getPackageInfo(GMS_PACKAGE, 0);
            return info.versionCode < minApkVersion ? 2 : 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }

    /**
     * The intent that fixes the error: the store page of Google Play services for a missing or
     * outdated one (1, 2), its settings page for a disabled one (3); null for other codes.
     */
    public Intent getErrorResolutionIntent(Context context, String trackingSource, int errorCode) {
        switch (errorCode) {
            case 1:
            case 2:
                return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + GMS_PACKAGE))
                        .setPackage("com.android.vending")
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            case 3:
                return new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", GMS_PACKAGE, null));
            default:
                return null;
        }
    }

    /** The resolution intent of the error as a PendingIntent, or null when there is none. */
    public PendingIntent getErrorResolutionIntent(Context context, int errorCode, int requestCode, String trackingSource) {
        Intent intent = getErrorResolutionIntent(context, trackingSource, errorCode);
        if (intent == null || context == null) {
            return null;
        }
        return PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Registers a receiver told when a package is added (an update of Google Play services
     * included); it calls the callback for Google Play services and unregisters itself.
     */
    public static com.google.android.gms.common.api.internal.zN registerOtherApplicationReceiver(Context context,
            com.google.android.gms.common.api.internal.zN.Callback callback) {
        android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addDataScheme("package");
        com.google.android.gms.common.api.internal.zN receiver = new com.google.android.gms.common.api.internal.zN(callback);
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        receiver.context = context;
        return receiver;
    }

    /** Posts a notification that opens the resolution when tapped. */
    public void showErrorNotification(Context context, int errorCode, PendingIntent resolution) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm == null) {
            return;
        }
        String channel = "com.google.android.gms.availability";
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(new NotificationChannel(channel, "Google Play services",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, channel) : new Notification.Builder(context);
        Notification notification = builder
                .setSmallIcon(android.R.drawable.stat_sys_warning)
                .setContentTitle("Google Play services")
                .setContentText("Google Play services is unavailable: " + ConnectionResult.errorCodeToString(errorCode))
                .setContentIntent(resolution)
                .setAutoCancel(true)
                .build();
        nm.notify(errorCode == 1 || errorCode == 2 || errorCode == 3 ? 10436 : 39789, notification);
    }
}
