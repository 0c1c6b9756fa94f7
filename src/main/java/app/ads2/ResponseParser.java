package app.ads2;

import org.json.JSONException;
import org.json.JSONObject;

/** Turns a JSON response into the value a request waits for. */
public interface ResponseParser {
    Object parse(JSONObject response) throws JSONException;
}
