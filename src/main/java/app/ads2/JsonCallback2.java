/*
 * Callback pair that receives either a JSON response or an error string.
 */
package app.ads2;

import org.json.JSONObject;

public interface JsonCallback2 {
    void onSuccess(JSONObject response);

    void onFailure(String error);
}
