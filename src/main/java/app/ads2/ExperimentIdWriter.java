/*
 * Consumer that writes the held experiment ids into a JSON object under "eid" as one comma-joined
 * string, so ids a and b become "a,b". If put throws a JSONException, a message is logged and the
 * object gets no "eid".
 */
package app.ads2;

import android.text.TextUtils;

import com.google.android.gms.ads.internal.util.zze;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExperimentIdWriter implements ValueConsumer {
    public final List ids;

    @Override
    public final void accept(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        try {
            jSONObject.put("eid", TextUtils.join(",", this.ids));
        } catch (JSONException unused) {
            zze.zza("Failed putting experiment ids.");
        }
    }

    public ExperimentIdWriter(List list) {
        this.ids = list;
    }
}
