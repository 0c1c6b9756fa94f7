/*
 * Adds the device info from a DeviceInfoSignal to a JSONObject under the gms_sdk_env key. When the
 * put fails, it logs through zze.zza instead of throwing.
 */
package app.ads2;

import com.google.android.gms.ads.internal.util.zze;

import org.json.JSONException;
import org.json.JSONObject;

public final class VersionConstantsWriter implements ValueConsumer {
    public final DeviceInfoSignal version;

    public VersionConstantsWriter(
            DeviceInfoSignal versionSignal) {
        this.version = versionSignal;
    }

    @Override
    public final void accept(Object jSONObject) {
        // The method accepts any Object but casts it here, so callers must pass a JSONObject.
        JSONObject json = (JSONObject)jSONObject;
        DeviceInfoSignal signal = this.version;
        try {
            json.put("gms_sdk_env", signal.deviceInfo);
        } catch (JSONException unused) {
            zze.zza("Failed putting version constants.");
        }
    }
}
