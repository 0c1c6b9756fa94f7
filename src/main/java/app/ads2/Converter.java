package app.ads2;

import org.json.JSONObject;

/**
 * Turns a JSON object into the stream its text is read from.
 */
public interface Converter {
    Object toInputStream(JSONObject json);
}
