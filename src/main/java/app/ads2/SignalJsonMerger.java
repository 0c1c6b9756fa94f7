/*
 * Merges a JSON object with JSON converted from the request's extras bundle. If there are no
 * extras, or the conversion fails, the input comes back unchanged.
 */
package app.ads2;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzay;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignalJsonMerger implements Mapper {
    public final AdRequestParcel signals;

    public SignalJsonMerger(AdRequestParcel adRequestParcel) {
        this.signals = adRequestParcel;
    }

    @Override
    public final Object apply(Object obj) {
        JSONObject jsonObject = (JSONObject) obj;
        Bundle bundle = this.signals.extras;
        if (bundle != null) {
            try {
                // From here on the result is the object built from the extras, not the input.
                JSONObject merged = zzay.zzb().bundleToJson(bundle);
                try {
                    zzay.zzb().getClass();
                    AdHelper.mergeJson(merged, jsonObject);
                    return merged;
                } catch (JSONException e) {
                    return merged;
                }
            } catch (JSONException e) {
            }
        }
        return jsonObject;
    }
}
