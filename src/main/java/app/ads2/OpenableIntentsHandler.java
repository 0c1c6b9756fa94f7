/*
 * Reads the data parameter as a JSON object holding an intents array and builds an Intent for each
 * entry. The Intent comes from the entry's intent_url, or else from its short fields u (data), i
 * (action), m (type), p (package) and c (component). Each Intent is resolved against the package
 * manager, the id-to-boolean map is sent back as openableIntents, and one bad entry does not stop
 * the others.
 */
package app.ads2;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.zzt;

import java.net.URISyntaxException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Reports, per intent id, whether some activity can handle the described intent.
public final class OpenableIntentsHandler implements GmsgHandler {
    public static final OpenableIntentsHandler INSTANCE = new OpenableIntentsHandler();

    @Override
    public final void populate(Object obj, Map map) {
        ContextActivityProvider contextActivityProvider = (ContextActivityProvider) obj;
        OverlayCloseHandler eventListener = GmsgHandlers.clickHandler;
        PackageManager packageManager = contextActivityProvider.getContext().getPackageManager();
        String str = (String) map.get("data");
        JSONArray jSONArray = null;
        try {
            // A missing data value, invalid JSON or a missing intents array all lead to the catch,
            // which answers with an empty object.
            jSONArray = new JSONObject(str == null ? "" : str).getJSONArray("intents");
        } catch (JSONException e) {
            ((EventCallback3) contextActivityProvider).dispatchJson("openableIntents", new JSONObject());
            return;
        }
        JSONObject jSONObject = new JSONObject();
        for (int i = 0; i < jSONArray.length(); i++) {
            JSONObject jSONObject2;
            try {
                jSONObject2 = jSONArray.getJSONObject(i);
            } catch (JSONException e) {
                AdLogger.errorWithThrowable("Error parsing the intent data.", e);
                // A non-object entry is logged and skipped; it gets no key in the response.
                continue;
            }
            // optString gives an empty string for absent keys, so an entry without an id is
            // reported under the empty key.
            String optString = jSONObject2.optString("id");
            String optString2 = jSONObject2.optString("u");
            String optString3 = jSONObject2.optString("i");
            String optString4 = jSONObject2.optString("m");
            String optString5 = jSONObject2.optString("p");
            String optString6 = jSONObject2.optString("c");
            String optString7 = jSONObject2.optString("intent_url");
            Intent intent = null;
            if (!TextUtils.isEmpty(optString7)) {
                try {
                    // A parse failure is logged and leaves intent null, so the separate fields are
                    // used instead.
                    intent = Intent.parseUri(optString7, 0);
                } catch (URISyntaxException e2) {
                    AdLogger.errorWithThrowable("Error parsing the url: ".concat(String.valueOf(optString7)), e2);
                }
            }
            // The separate fields are read only when intent_url is absent or unparsable; otherwise
            // they are ignored.
            if (intent == null) {
                intent = new Intent();
                if (!TextUtils.isEmpty(optString2)) {
                    intent.setData(Uri.parse(optString2));
                }
                if (!TextUtils.isEmpty(optString3)) {
                    intent.setAction(optString3);
                }
                if (!TextUtils.isEmpty(optString4)) {
                    intent.setType(optString4);
                }
                if (!TextUtils.isEmpty(optString5)) {
                    intent.setPackage(optString5);
                }
                if (!TextUtils.isEmpty(optString6)) {
                    // Splits on the first slash only: "a/b" gives package "a" and class "b", and
                    // "a/b/c" gives "a" and "b/c". With no slash, no component is set.
                    String[] split = optString6.split("/", 2);
                    if (split.length == 2) {
                        intent.setComponent(new ComponentName(split[0], split[1]));
                    }
                }
            }
            ResolveInfo resolveInfo = null;
            try {
                // Only default-category activities count. A NullPointerException is logged with
                // the intent text and reported as not openable.
                resolveInfo = packageManager.resolveActivity(intent, 65536);
            } catch (NullPointerException e3) {
                zzt.zzo().goto_(intent.toString(), e3);
            }
            boolean z = resolveInfo != null;
            try {
                // A repeated id overwrites the earlier entry's result.
                jSONObject.put(optString, z);
            } catch (JSONException e) {
                AdLogger.errorWithThrowable("Error constructing openable urls response.", e);
            }
        }
        ((EventCallback3) contextActivityProvider).dispatchJson("openableIntents", jSONObject);
    }
}
