/*
 * Builds a JSONObject from the reader through zzbu.zzh and then pulls out three fields. ad_html
 * and ad_base_url fall back to null when their keys are absent. optJSONObject gives null for
 * ad_json when it is missing or is not an object.
 */
package app.ads2;

import android.util.JsonReader;

import com.google.android.gms.ads.internal.util.zzbu;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseMeta {

    public final JSONObject json;
    public final String adHtml;
    public final String adBaseUrl;
    public final JSONObject adJson;

    public ResponseMeta(JsonReader reader)
            throws IllegalStateException, IOException, JSONException, NumberFormatException {
        json = zzbu.zzh(reader);
        adHtml = json.optString("ad_html", null);
        adBaseUrl = json.optString("ad_base_url", null);
        adJson = json.optJSONObject("ad_json");
    }
}
