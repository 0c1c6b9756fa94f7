/*
 * Turns a named JSON ad response into an AdEnvelope, or throws AdException.
 */
package app.ads2;

import org.json.JSONObject;

public interface JsonAdParser {
    AdEnvelope parseResponse(String name, JSONObject json) throws AdException;
}
