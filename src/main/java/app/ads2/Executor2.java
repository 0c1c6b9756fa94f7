package app.ads2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the SDK constants through the engine's getSdkConstants function, and describes the
 * environment the SDK runs in (the "gms_sdk_env" signal).
 */
public final class Executor2 {
    public final Context context;
    public final RemoteFunction function;

    public Executor2(Context context, RemoteFunction function) {
        this.context = context;
        this.function = function;
    }

    /**
     * The device and app the SDK runs on: OS version and API level, device model and maker, and
     * the app's package and version. A value that cannot be read is left out.
     */
    public static JSONObject buildDeviceInfo(Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("os_version", Build.VERSION.RELEASE);
            json.put("api_level", Build.VERSION.SDK_INT);
            json.put("model", Build.MODEL);
            json.put("manufacturer", Build.MANUFACTURER);
            String packageName = context.getPackageName();
            json.put("package", packageName);
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
                json.put("app_version", info.versionName);
            } catch (PackageManager.NameNotFoundException e) {
                // The app's own package is always installed; without it the version is left out.
            }
        } catch (JSONException e) {
            // put only fails for non-finite numbers, which none of these values are.
        }
        return json;
    }
}
