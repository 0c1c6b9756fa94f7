package app.ads2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the input of a JS engine call into the JSON object the call sends
 * (AdResponseSerializer writes a RequestBundle as {"request", "response", "flags"}).
 */
public interface InputSerializer {
    JSONObject serialize(Object obj) throws JSONException;
}
